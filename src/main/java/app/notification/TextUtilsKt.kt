/*
 * Text and intent helpers for the UI: clickable spans for URLs and mentions, showing or hiding the
 * soft keyboard, a share chooser with per-app text, a build flavor check and coroutine exception
 * handlers. The URL helper sets both the span and the movement method a TextView needs to deliver
 * clicks. highlightMentions only returns the spannable.
 */
package app.notification

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.LabeledIntent
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.extensions.openUrl
import app.model.state.Constants
import com.elbelia.tv.BuildConfig
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

fun TextView.setClickableSpanUrl(text: String, start: Int, end: Int, url: String?) {
    if (url == null || url.isBlank()) {
        return
    }
    val formattedUrl = if (!url.startsWith("http://") && !url.startsWith("https://")) {
        "http://$url"
    } else {
        url
    }
    val spannableString = Spannable.Factory.getInstance().newSpannable(text)
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            openUrl(context, formattedUrl)
        }
    }
    // Inclusive-exclusive means characters from start up to, but not including, end are clickable.
    spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    setText(spannableString)
    // Without LinkMovementMethod the TextView would not dispatch taps to the ClickableSpan.
    movementMethod = LinkMovementMethod.getInstance()
}

fun hideKeyboard(context: Context, view: View) {
    ContextCompat.getSystemService(context, InputMethodManager::class.java)
        ?.hideSoftInputFromWindow(view.windowToken, 0)
}

fun toggleKeyboard(context: Context) {
    ContextCompat.getSystemService(context, InputMethodManager::class.java)
        ?.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
}

fun createShareChooser(context: Context, utmStringTemplate: String): Intent {
    val packageManager = context.packageManager
    val shareIntent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
    }
    // Every activity accepting plain-text ACTION_SEND is listed and gets its own explicit intent
    // below.
    val resInfo = packageManager.queryIntentActivities(shareIntent, 0)
    val chooserIntents = mutableListOf<LabeledIntent>()
    for (resolveInfo in resInfo) {
        val packageName = resolveInfo.activityInfo.packageName
        val applicationInfo = packageManager.getApplicationInfo(packageName, 0)
        val applicationName = packageManager.getApplicationLabel(applicationInfo)
            .toString()
            .lowercase(DateUtils.getLocaleId())
        val targetIntent = Intent()
        targetIntent.component = ComponentName(packageName, resolveInfo.activityInfo.name)
        targetIntent.action = Intent.ACTION_SEND
        targetIntent.type = "text/plain"
        // The template's format specifier receives the lowercased application name, so each target
        // gets text naming its own app.
        targetIntent.putExtra(
            Intent.EXTRA_TEXT,
            String.format(utmStringTemplate, applicationName)
        )
        chooserIntents.add(
            LabeledIntent(
                targetIntent,
                packageName,
                resolveInfo.loadLabel(packageManager),
                resolveInfo.icon
            )
        )
    }

    // The chooser wraps an empty intent; the labeled per-app intents are offered through
    // EXTRA_INITIAL_INTENTS.
    val chooserIntent = Intent.createChooser(Intent(), "Share Video")
    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, chooserIntents.toTypedArray())
    return chooserIntent
}

fun isTvBuild(): Boolean {
    return BuildConfig.FLAVOR == "tv"
}

fun createExceptionHandler(
    suppressErrors: Boolean,
    errorHandler: (Throwable) -> Unit = {}
): CoroutineExceptionHandler {
    // The handler is registered under the CoroutineExceptionHandler key, so a coroutine context
    // uses it as its handler. With suppressErrors true, uncaught exceptions are dropped without
    // reaching errorHandler.
    return object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            if (!suppressErrors) {
                errorHandler(exception)
            }
        }
    }
}

fun highlightMentions(text: String, onMentionClick: (String) -> Unit): Spannable {
    val mentionsIndices = Constants.getMentionPattern().findAll(text)
        .map { it.range }
    val spanString = SpannableString(text)
    mentionsIndices.forEach { range ->
        val clickableSpan = createClickableSpan {
            val mention = text.substring(range)
            onMentionClick(mention)
        }
        // Regex ranges are inclusive while setSpan's end is exclusive, hence last + 1: a mention
        // at 6..10 is spanned from 6 to 11.
        spanString.setSpan(
            clickableSpan,
            range.first,
            range.last + 1,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
    }
    return spanString
}

private fun createClickableSpan(action: () -> Unit) = object : ClickableSpan() {

    override fun onClick(widget: View) {
        action.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // The default ClickableSpan drawing applies the link color and an underline; this keeps
        // the color and removes the underline.
        ds.isUnderlineText = false
    }
}
