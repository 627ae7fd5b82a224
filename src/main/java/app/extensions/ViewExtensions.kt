/*
 * Forwards each call, with its arguments unchanged and in the same order, to a Java static, so the
 * behavior is defined there. Several helpers exist twice, once as a plain function and once as an
 * extension. @JvmName gives the extension a distinct JVM name so both can live in this file
 * without a signature clash.
 */
package app.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.view.View
import android.widget.EditText
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/*
 * The Kotlin forms in which the app's Kotlin files call the Java statics of ViewUtilsKt,
 * ListenerExtensionsKt and RxExtensionsKt.
 */

fun openUrl(context: Context, url: String?) = ViewUtilsKt.openUrl(context, url)

@JvmName("openUrlIn")
fun Context.openUrl(url: String?) = ViewUtilsKt.openUrl(this, url)

fun Fragment.openUrl(url: String?) = ViewUtilsKt.openUrl(this, url)

fun openPlayStore(context: Context) = ViewUtilsKt.openPlayStore(context)

@JvmName("openPlayStoreIn")
fun Context.openPlayStore() = ViewUtilsKt.openPlayStore(this)

fun Drawable.applyBlendColorFilter(color: Int, blendMode: BlendModeCompat) =
    ViewUtilsKt.applyBlendColorFilter(this, color, blendMode)

fun clearItemDecorations(recyclerView: RecyclerView) = ViewUtilsKt.clearItemDecorations(recyclerView)

fun Context.contrastColor(color: Int) = ViewUtilsKt.contrastColor(this, color)

@JvmName("disableDragOf")
fun BottomSheetBehavior<*>.disableDrag() = ViewUtilsKt.disableDrag(this)

/**
 * Calling disableDrag(behavior) or behavior.disableDrag() reaches the same static.
 */
fun disableDrag(behavior: BottomSheetBehavior<*>) = ViewUtilsKt.disableDrag(behavior)

fun android.widget.TextView.setDrawableColor(color: Int) = ViewUtilsKt.setDrawableColor(this, color)

fun View.showSnackbar(context: Context, message: String, duration: Int) =
    ViewUtilsKt.showSnackbar(this, context, message, duration)

/**
 * options defaults to null and onFailed to an empty lambda; onResult comes last so that a trailing
 * lambda fills it.
 */
fun RequestManager.loadAsDrawable(
    context: Context,
    url: String?,
    options: RequestOptions? = null,
    onFailed: (Drawable?) -> Unit = {},
    onResult: (Drawable) -> Unit
) = ViewUtilsKt.loadAsDrawable(this, context, url, options, onFailed, onResult)

fun EditText.addAfterTextChangedListener(callback: (Editable) -> Unit) =
    ListenerExtensionsKt.addAfterTextChangedListener(this, callback)

/**
 * The returned Disposable is what the caller must dispose to stop receiving onNext.
 */
fun <T : Any> Observable<T>.safeSubscribe(onNext: (T) -> Unit): Disposable =
    RxExtensionsKt.safeSubscribe(h.a.d_2(this), onNext)

/**
 * The plain-function form delegates to the extension above, so both share one path to
 * RxExtensionsKt.
 */
@JvmName("safeSubscribeTo")
fun <T : Any> safeSubscribe(observable: Observable<T>, onNext: (T) -> Unit): Disposable =
    observable.safeSubscribe(onNext)
