/*
 * Adds a Cookie header carrying a device id and, when known, the user id to each request handled
 * by intercept. The device id is computed once, when the interceptor is built, from hashes of
 * build properties and the serial or ANDROID_ID. The user id is read from UserSession on every
 * request, so a change of user applies at once.
 */
package com.elbelia.tv.common.customcomponent

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import app.notification.UserSession
import k.f0
import k.y
import java.util.UUID

class DeviceIdCookieInterceptor(context: Context, private val credentialHelper: UserSession) : y {

    companion object {
        const val KEY_COOKIE_STRING = "Cookie"
        const val kuid = "kuid"
        const val userid = "userid"
    }

    private val deviceId = generateDeviceId(context)

    private fun buildCookieHeader(): String {
        return listOf(
            kuid to deviceId,
            userid to credentialHelper.getUserId()
        ).filter {
            // A null user id drops the userid pair: the header is then kuid=<id> alone, otherwise
            // kuid=<id>;userid=<user>.
            it.second != null
        }.joinToString(separator = ";") { "${it.first}=${it.second}" }
    }

    /**
     * Adds the character codes, so "ab" gives 97 + 98 = 195; reduce throws on an empty string.
     */
    private fun sumOfCharCodes(text: String) = text.map(Char::toInt).reduce(Int::plus)

    // Combines hardware build properties with the serial number, or ANDROID_ID when no serial is available.
    @SuppressLint("HardwareIds")
    fun generateDeviceId(context: Context): String {
        val id = "elbelia${sumOfCharCodes(Build.BOARD)}${sumOfCharCodes(Build.BRAND)}${sumOfCharCodes(Build.DEVICE)}${sumOfCharCodes(Build.MANUFACTURER)}${sumOfCharCodes(Build.MODEL)}${sumOfCharCodes(Build.PRODUCT)}"

        val buildInfo = try {
            // The SERIAL field is read by reflection; any exception, or an empty or null value,
            // falls back to ANDROID_ID.
            val serialField = Build::class.java.getField("SERIAL")
            serialField.get(null)?.toString()
        } catch (e: Exception) {
            null
        }

        val finalDeviceId =
            if (buildInfo.isNullOrEmpty()) android.provider.Settings.Secure.getString(
                context.contentResolver,
                android.provider.Settings.Secure.ANDROID_ID
            ) else buildInfo

        // The build-property hash fills the upper 64 bits and the serial or ANDROID_ID hash the
        // lower, or 0 if that is null. toLong sign-extends, so a negative hash sets the upper 32
        // bits of its half.
        val deviceId = "android-${UUID(id.hashCode().toLong(), finalDeviceId?.hashCode()?.toLong()?:0).toString()}"

        return deviceId
    }

    override fun intercept(chain: y.a): f0 {
        // Copies the request from chain.c() with the header added and returns what chain.a gives
        // for that copy.
        val request = chain.c()
            .newBuilder()
            .apply {
                addHeader(KEY_COOKIE_STRING, buildCookieHeader())
            }
            .build()

       return chain.a(request)
    }
}
