/*
 * Turns color strings into Android color ints and derives a readable color from any string.
 * parseColor accepts rgb()/rgba() forms or whatever Color.parseColor takes. parseColorCached
 * hashes the string to a 24-bit hex color, then nudges its channels until it contrasts with the
 * given color. Results are kept in a process-wide map keyed by string and contrast color.
 */
package app.notification

import android.graphics.Color
import android.util.Log
import androidx.core.graphics.ColorUtils
import java.util.Locale
import kotlin.math.abs
import java.util.regex.Pattern

// Color helper for Android

private val cache: MutableMap<Pair<String, Int>, Int> = mutableMapOf()

/**
 * Takes the text between the first '(' and the first ')' and splits it on commas; fewer than three
 * parts gives null. For RGBA(10,20,30,0.5) the alpha is (0.5*255).toInt() = 127; without a fourth
 * part it is 255.
 */
private fun parseRgbString(rgbString: String): Int? {
    val cleanRgbString = rgbString
        .run { substring(indexOfFirst { c -> c == '(' } + 1 until indexOfFirst { c -> c == ')' }) }
        .split(',')
        .takeIf { splitted -> splitted.size >= 3 }

    return cleanRgbString?.run {
        val red = get(0).toInt()
        val green = get(1).toInt()
        val blue = get(2).toInt()
        val alpha = if (size == 4) (get(3).toFloat() * 255).toInt() else 255

        Color.argb(alpha, red, green, blue)
    }
}

/**
 * Parse String color to Android Color type
 */
fun parseColor(colorString: String): Int? {
    // Uppercasing lets the RGB pattern, which only matches capital letters, accept lowercase input
    // too.
    val trimmedColorString = colorString.toUpperCase(Locale.getDefault())
    return if (isRgbString(trimmedColorString)) {
        parseRgbString(trimmedColorString)
    } else {
        try {
            Color.parseColor(trimmedColorString)
        } catch (e: IllegalArgumentException) {
            Log.e("ColorHelper", "String color is not valid")
            null
        } catch (e: StringIndexOutOfBoundsException) {
            Log.e("ColorHelper", "String provided is empty")
            null
        }
    }
}

/**
 * Luminance contrast ratio of the two colors
 */
private fun contrastRatio(color1: Int, color2: Int): Double {
    // Any channel differing by less than 50 yields 0, which keeps parseColorCached adjusting the
    // color.
    val red = abs(Color.red(color1) - Color.red(color2))
    val green = abs(Color.green(color1) - Color.green(color2))
    val blue = abs(Color.blue(color1) - Color.blue(color2))

    // if the difference in any channel is below 50
    // just return 0
    if (red < 50 || green < 50 || blue < 50) return 0.0

    val l1 = ColorUtils.calculateLuminance(color1) + 0.05
    val l2 = ColorUtils.calculateLuminance(color2) + 0.05

    return maxOf(l1, l2) / minOf(l1, l2)
}

/**
 * Hash string to number
 */
private fun hashString(colorString: String): Int {
    var hash = 0
    val length: Int = colorString.length
    for (i in 0 until length) {
        val char = colorString[i]
        // Computes hash*31 + char with Int wraparound; for "ab" that is 97*31 + 98 = 3105.
        hash = (hash shl 5) - hash + char.toInt()
    }
    return hash
}

/**
 * Number to Hex String
 */
private fun toHexString(number: Int): String {
    // Keeps the low 24 bits and left-pads to six hex digits: 3105 is C21, which gives #000C21.
    var colorNum = number and 0xffffff
    var resultHex = colorNum.toString(16).toUpperCase(Locale.getDefault())
    val leadingZeros = "00000".substring(0, 6 - resultHex.length)
    resultHex = "#$leadingZeros$resultHex"
    return resultHex
}

/**
 * Check if given color is white
 */
private fun isWhite(color: Int) = Color.red(color) == 255 &&
        Color.green(color) == 255 &&
        Color.blue(color) == 255

/**
 * Check if given string is RGB string
 */
private fun isRgbString(string: String) = Pattern
    .matches("RGB(A|)\\((\\d+,){2}\\d+(,[.\\d]+)?\\)", string)

/**
 * Adjust color
 */
private fun adjustColor(color: Int, amount: Int, contrast: Int) =
    listOf(
        Color.red(color) to Color.red(color) - Color.red(contrast),
        Color.green(color) to Color.green(color) - Color.green(contrast),
        Color.blue(color) to Color.blue(color) - Color.blue(contrast))
        .map { (color, diff) ->
            val newColor = when {
                // diff is signed, so channels darker than the contrast color also land here and
                // get the largest step; for example, 100 against 30 gives diff 70 and becomes 106
                // with amount 2.
                diff < 80 -> color + amount * 3
                diff < 200 -> color + amount
                else -> color
            }
            newColor.coerceIn(0..255)
        }
        .run { Color.rgb(get(0), get(1), get(2)) }

/**
 * Color derived from the string's hash, cached per string and contrast color
 */
fun parseColorCached(colorString: String, contrast: Int): Int {
    val key = colorString to contrast
    if (cache.containsKey(key)) {
        return cache[key] ?: -4095
    }
    var originalColor = Color.parseColor(toHexString(hashString(colorString)))
    // Stops once the ratio reaches 5 or the color has become pure white.
    while (contrastRatio(originalColor, contrast) < 5 && !isWhite(originalColor)) {
        originalColor = adjustColor(originalColor, 2, contrast)
    }
    cache[colorString to contrast] = originalColor
    return originalColor
}
