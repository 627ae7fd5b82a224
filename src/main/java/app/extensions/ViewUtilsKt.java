/*
 * Groups helpers for Android views and resources that share no state. They clear RecyclerView
 * decorations, keep a bottom sheet expanded, pick black or white for contrast, load an image URL
 * into Drawable callbacks, open URLs, tint drawables, replace a time bar's scrubber drawable and
 * show a styled Snackbar. The eight-argument loadAsDrawable fills omitted arguments from a bitmask
 * and then delegates to the full version. setScrubberDrawable relies on sneakyThrow to rethrow
 * reflection failures unchanged.
 */
package app.extensions;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import com.bumptech.glide.request.transition.Transition;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.CustomTarget;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;
import com.elbelia.tv.R;

import java.lang.reflect.Field;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewUtilsKt {
    public static final void clearItemDecorations(RecyclerView $this$clearItemDecorations) {
        Intrinsics.checkNotNullParameter($this$clearItemDecorations, "$this$clearItemDecorations");
        // The count is read once before the loop because every removal lowers
        // getItemDecorationCount.
        int itemDecorationCount = $this$clearItemDecorations.getItemDecorationCount();
        for (int i = 0; i < itemDecorationCount; i++) {
            // Index 0 is always removed because each removal shifts the rest down. With 3
            // decorations, three removals at 0 empty the list, while removing at i would reach
            // index 2 after only one item is left.
            $this$clearItemDecorations.removeItemDecorationAt(0);
        }
    }

    public static final void disableDrag(final BottomSheetBehavior<?> $this$disableDrag) {
        Intrinsics.checkNotNullParameter($this$disableDrag, "$this$disableDrag");
        $this$disableDrag.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View bottomSheet, float f) {
                Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
            }

            @Override
            public void onStateChanged(View bottomSheet, int i) {
                Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
                // State 1 is STATE_DRAGGING and 3 is STATE_EXPANDED, so any drag the user starts
                // snaps the sheet back to expanded. setBottomSheetCallback replaces any callback
                // set earlier.
                if (i == 1) {
                    $this$disableDrag.setState(3);
                }
            }
        });
    }

    public static final int contrastColor(Context context, int color) {
        Intrinsics.checkNotNullParameter(context, "context");
        // calculateLuminance gives a value from 0 to 1. Pure white gives 1.0 and so gets the black
        // resource color, while a value of exactly 0.5 is not above the threshold and gets white.
        return ContextCompat.getColor(context, ColorUtils.calculateLuminance(color) > ((float) 0.5) ? R.color.black : R.color.white);
    }

    public static final void loadAsDrawable(RequestManager $this$loadAsDrawable, final Context context, String url, com.bumptech.glide.request.RequestOptions requestOptions, final Function1<? super Drawable, kotlin.Unit> onFailed, final Function1<? super Drawable, kotlin.Unit> onResult) {
        Intrinsics.checkNotNullParameter($this$loadAsDrawable, "$this$loadAsDrawable");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onFailed, "onFailed");
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        // The URL is loaded as a Bitmap and only wrapped in a Drawable once it is ready.
        RequestBuilder<Bitmap> requestBuilder = $this$loadAsDrawable.asBitmap().load(url);
        if (requestOptions != null) {
            requestBuilder.apply(requestOptions);
        }
        requestBuilder.into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                Intrinsics.checkNotNullParameter(resource, "resource");
                // The bitmap is wrapped with the context's Resources so the drawable picks up the
                // display density.
                onResult.invoke(new BitmapDrawable(context.getResources(), resource));
            }

            @Override
            public void onLoadFailed(Drawable drawable) {
                // The error drawable comes from the request, so it may be null when no error
                // placeholder was set.
                onFailed.invoke(drawable);
            }

            @Override
            public void onLoadCleared(Drawable drawable) {}
        });
    }

    public static void loadAsDrawable(RequestManager requestManager, Context context, String url, com.bumptech.glide.request.RequestOptions requestOptions, Function1 onFailed, Function1 onResult, int i, Object object) {
        // Bits in i mark omitted arguments: 4 means requestOptions and 8 means onFailed. For
        // example, i = 12 uses null options and the no-op failure callback, while i = 4 keeps the
        // given onFailed.
        loadAsDrawable(requestManager, context, url, (i & 4) != 0 ? null : requestOptions, (i & 8) != 0 ? NoOpDrawableCallback.instance : onFailed, onResult);
    }

    public static final void openPlayStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Any exception from startActivity, such as no app able to handle the market URI, shows a
        // short toast instead of propagating.
        try {
            openUrl(context, "market://details?id=com.example.tv");
        } catch (Exception exception) {
            Toast.makeText(context, context.getString(R.string.error_open_store), Toast.LENGTH_SHORT).show();
        }
    }

    public static final void openUrl(Context $this$openUrl, String url) {
        Intrinsics.checkNotNullParameter($this$openUrl, "$this$openUrl");
        // Failures are not caught here, so a URI no installed app can open throws to the caller.
        $this$openUrl.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }

    public static final void openUrl(Fragment $this$openUrl, String url) {
        Intrinsics.checkNotNullParameter($this$openUrl, "$this$openUrl");
        $this$openUrl.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }

    public static final void applyBlendColorFilter(Drawable $this$setColorFilter, int color, androidx.core.graphics.BlendModeCompat blendMode) {
        Intrinsics.checkNotNullParameter($this$setColorFilter, "$this$setColorFilter");
        Intrinsics.checkNotNullParameter(blendMode, "blendMode");
        $this$setColorFilter.setColorFilter(androidx.core.graphics.BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, blendMode));
    }

    public static final void setDrawableColor(TextView $this$setDrawableColor, int color) {
        Intrinsics.checkNotNullParameter($this$setDrawableColor, "$this$setDrawableColor");
        Drawable[] compoundDrawables = $this$setDrawableColor.getCompoundDrawables();
        Intrinsics.checkNotNullExpressionValue(compoundDrawables, "compoundDrawables");
        for (Drawable it : ArraysKt.filterNotNull(compoundDrawables)) {
            // color is a color resource id resolved through ContextCompat, not a color value. The
            // SRC_IN filter goes on each of the up to four compound drawables, and null slots are
            // skipped.
            it.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor($this$setDrawableColor.getContext(), color), PorterDuff.Mode.SRC_IN));
        }
    }

    public static final void setScrubberDrawable(DefaultTimeBar $this$setThumbDrawable, Drawable drawable) {
        try {
            Intrinsics.checkNotNullParameter($this$setThumbDrawable, "$this$setThumbDrawable");
            Intrinsics.checkNotNullParameter(drawable, "drawable");
            // getDeclaredField searches only the receiver's exact runtime class, so the private
            // field must be declared there and not in a superclass.
            Field declaredField = $this$setThumbDrawable.getClass().getDeclaredField("scrubberDrawable");
            Intrinsics.checkNotNullExpressionValue(declaredField, "this::class.java.getDecl\u2026_SCRUBBER_DRAWABLE_FIELD)");
            declaredField.setAccessible(true);
            declaredField.set($this$setThumbDrawable, drawable);
        } catch (Throwable throwable) {
            // Every failure, including the null checks above and checked reflection exceptions, is
            // rethrown unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    public static final void showSnackbar(View $this$snack, Context context, String message, int duration) {
        Intrinsics.checkNotNullParameter($this$snack, "$this$snack");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(message, "message");
        Snackbar snackbar = Snackbar.make($this$snack, message, duration);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(context, R.color.gray_medium));
        View findViewById = snackbar.getView().findViewById(R.id.snackbar_text);
        TextView it = (TextView) findViewById;
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches getDimension because it returns
        // pixels.
        it.setTextSize(0, $this$snack.getResources().getDimension(R.dimen.text_size_14));
        it.setTextColor(ContextCompat.getColor(context, R.color.black));
        snackbar.show();
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased and never checked, so the original throwable goes up as is. This
        // method never returns, and its RuntimeException return type only lets callers write
        // throw.
        throw (T) throwable;
    }
}
