/*
 * Restyles a video player's controls from a PlayerSkin: the control bar color, the seekbar colors,
 * a clickable logo and a seekbar thumb image. applySkin always clears the old styling first,
 * applies each part, and then reports the skin to the optional listener, so the listener sees
 * onSkinCleared before every onSkinApplied. Seekbar colors come as strings parsed by ColorHelper,
 * and a missing or unparsed color falls back to defaults read from resources at construction. The
 * seekbar may be an ExoPlayer DefaultTimeBar or a plain SeekBar, and each step checks which one it
 * is.
 */
package com.elbelia.tv.feature.player;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.BlendModeCompat;

import app.extensions.CommonExtensionKt;
import app.extensions.ViewUtilsKt;
import app.notification.ColorHelper;
import app.notification.TextUtilsKtKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.elbelia.tv.R;
import com.elbelia.tv.model.PlayerSkin;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PlayerSkinApplier {

    public static final Companion Companion = new Companion(null);
    private final Context context;
    private final VideoPlayerControls playerView;
    /**
     * Glide manager bound to the constructor's context; it serves both the logo load and the thumb
     * load.
     */
    private final RequestManager requestManager;
    /**
     * May be null; every callback on it is guarded.
     */
    private final PlayerSkinListener listener;
    /**
     * Fallbacks used when a skin gives no seekbar color and when clearSkin resets the bar;
     * unplayed and buffered read the same resource.
     */
    private final int defaultUnplayedColor;
    private final int defaultBufferedColor;
    private final int defaultPlayedColor;

    /**
     * onSkinCleared fires at the start of every applySkin, even when the new skin is null;
     * onLogoClicked fires from LogoClickListener after the link opens.
     */
    public interface PlayerSkinListener {
        void onSkinApplied(PlayerSkin model);

        void onSkinCleared();

        void onLogoClicked(PlayerSkin model);
    }

    public PlayerSkinApplier(@NonNull Context context, @NonNull VideoPlayerControls playerView, PlayerSkinListener listener) {
        this.context = context;
        this.playerView = playerView;
        this.listener = listener;
        this.defaultUnplayedColor = ContextCompat.getColor(context, R.color.white_20);
        this.defaultBufferedColor = ContextCompat.getColor(context, R.color.white_20);
        this.defaultPlayedColor = ContextCompat.getColor(context, R.color.white);
        this.requestManager = Glide.with(context);
    }

    // accessors used by LogoClickListener
    public static final Context getContext(PlayerSkinApplier applier) {
        return applier.context;
    }

    public static final PlayerSkinListener getListener(PlayerSkinApplier applier) {
        return applier.listener;
    }

    public static final VideoPlayerControls getPlayerView(PlayerSkinApplier applier) {
        return applier.playerView;
    }

    public final void applySkin(@Nullable PlayerSkin skin) {
        // Clearing first drops the old seekbar colors and logo click action, so a skin without
        // them does not inherit the previous skin's values.
        clearSkin();

        // A null skin ends here: the listener gets onSkinCleared but never onSkinApplied.
        if (skin == null) {
            return;
        }

        applyControlBarBackground(skin);
        applySeekbarColors(skin);
        applyLogo(skin);
        loadThumb(skin);

        if (listener != null) {
            listener.onSkinApplied(skin);
        }
    }

    /**
     * Resets the seekbar colors and the logo view only; the control bar background and the thumb
     * are not touched here.
     */
    private void clearSkin() {
        if (listener != null) {
            listener.onSkinCleared();
        }

        // A null model makes all three colors null, so each falls back to its default.
        applySeekbarColors(null);
        ImageView logoView = playerView.getSkinLogo();

        if (logoView != null) {
            // The click listener is removed as well as the view being hidden, so the old skin's
            // link cannot fire.
            logoView.setBackground(null);
            logoView.setVisibility(View.GONE);
            logoView.setOnClickListener(null);
        }
    }

    private void applyControlBarBackground(@NonNull PlayerSkin model) {
        String backgroundColor = model.getControlBarColor();

        // A null control bar color leaves the current background as it is.
        if (backgroundColor != null) {
            Integer color = ColorHelper.parseColor(backgroundColor);

            // lowers opacity if it is still fully opaque
            if (TextUtilsKtKt.isTvBuild() && color != null && ((color >> 24) & 0xFF) == 0xFF) {
                // On TV builds only, the mask keeps the RGB bits and turns alpha 0xFF into 0xCC
                // (204 of 255, 80% opaque); for example 0xFF336699 becomes 0xCC336699. The & 0xFF
                // after the shift strips sign extension, so colors that already have transparency
                // fail the check and stay unchanged.
                color &= 0xCCFFFFFF;
            }

            if (color != null) {
                View controlBarBackground = playerView.getControlBarBackground();
                if (controlBarBackground != null) {
                    controlBarBackground.setBackgroundColor(color);
                }
            }
        }
    }

    private void applyLogo(@NonNull PlayerSkin model) {
        String imageUrl = model.getLogoImageUrl();
        // The logo is made visible only when the skin has an image URL and the player exposes a
        // logo view; Glide loads asynchronously, so visibility is set before the image arrives.
        if (imageUrl != null) {
            ImageView logoView = playerView.getSkinLogo();
            if (logoView != null) {
                requestManager.load(imageUrl)
                    .into(logoView);
                logoView.setVisibility(View.VISIBLE);
            }
        }

        // only assign listener if cta string is not blank
        String cta = model.getLogoLinkUrl();
        if (cta != null && !kotlin.k0.k_2.x(cta)) {
            ImageView logoView = playerView.getSkinLogo();
            if (logoView != null) {
                // The listener holds this applier so it can reach the context and the listener at
                // click time.
                logoView.setOnClickListener(
                        new LogoClickListener(cta, this, model)
                );
            }
        }
    }

    /**
     * Expects layers 0, 1 and 2 of the progress drawable to be unplayed, buffered and played, and
     * tints each with SRC_IN so only its shape takes the color. A progress drawable that is not a
     * LayerDrawable is left as it is.
     */
    private void applyLayerDrawableColors(SeekBar seekbar,
                                          @Nullable Integer newUnplayedColor,
                                          @Nullable Integer newBufferedColor,
                                          @Nullable Integer newPlayedColor) {
        Drawable progressDrawable = seekbar.getProgressDrawable();
        LayerDrawable layerDrawable = (progressDrawable instanceof LayerDrawable) ? (LayerDrawable) progressDrawable : null;

        if (layerDrawable != null) {
            Drawable unplayedDrawable = layerDrawable.getDrawable(0);
            ViewUtilsKt.applyBlendColorFilter(
                    unplayedDrawable,
                    newUnplayedColor != null ? newUnplayedColor : defaultUnplayedColor,
                    BlendModeCompat.SRC_IN
            );

            Drawable bufferDrawable = layerDrawable.getDrawable(1);
            ViewUtilsKt.applyBlendColorFilter(
                    bufferDrawable,
                    newBufferedColor != null ? newBufferedColor : defaultBufferedColor,
                    BlendModeCompat.SRC_IN
            );

            Drawable playedDrawable = layerDrawable.getDrawable(2);
            ViewUtilsKt.applyBlendColorFilter(
                    playedDrawable,
                    newPlayedColor != null ? newPlayedColor : defaultPlayedColor,
                    BlendModeCompat.SRC_IN
            );
        }
    }

    /**
     * Each field is parsed only when present; a null field or a null parse result leaves the color
     * null, and null means the default.
     */
    private void applySeekbarColors(@Nullable PlayerSkin model) {
        Integer unplayedColor = (model != null && model.getSeekbarBackgroundColor() != null) ? ColorHelper.parseColor(model.getSeekbarBackgroundColor()) : null;
        Integer bufferedColor = (model != null && model.getSeekbarBufferColor() != null) ? ColorHelper.parseColor(model.getSeekbarBufferColor()) : null;
        Integer playedColor = (model != null && model.getSeekbarProgressColor() != null) ? ColorHelper.parseColor(model.getSeekbarProgressColor()) : null;

        View seekbar = playerView.getSeekbar();

        // DefaultTimeBar takes colors through setters, while a SeekBar is tinted through its
        // layered progress drawable; any other view gets no colors.
        if (seekbar instanceof DefaultTimeBar) {
            applyTimeBarColors((DefaultTimeBar) seekbar, unplayedColor, bufferedColor, playedColor);
        } else if (seekbar instanceof SeekBar) {
            applyLayerDrawableColors((SeekBar) seekbar, unplayedColor, bufferedColor, playedColor);
        }
    }

    private void applyTimeBarColors(DefaultTimeBar timeBar,
                                    @Nullable Integer newUnplayedColor,
                                    @Nullable Integer newBufferedColor,
                                    @Nullable Integer newPlayedColor) {
        timeBar.setUnplayedColor(newUnplayedColor != null ? newUnplayedColor : defaultUnplayedColor);
        timeBar.setBufferedColor(newBufferedColor != null ? newBufferedColor : defaultBufferedColor);
        timeBar.setPlayedColor(newPlayedColor != null ? newPlayedColor : defaultPlayedColor);
    }

    private void loadThumb(@NonNull PlayerSkin model) {
        // The thumb is requested at the size_48 by size_24 dimensions, and fitCenter scales the
        // image to fit inside that box while keeping its aspect ratio.
        int thumbWidth = context.getResources()
                .getDimensionPixelSize(R.dimen.size_48);
        int thumbHeight = context.getResources()
                .getDimensionPixelSize(R.dimen.size_24);

        RequestBuilder<Drawable> requestBuilder = (RequestBuilder<Drawable>) requestManager.load(model.getSeekbarThumbUrl())
                .apply(new RequestOptions()
                        .override(thumbWidth, thumbHeight))
                .fitCenter();

        // Glide hands the loaded drawable to this function; returning Unit.INSTANCE meets the
        // Function2 return type.
        requestBuilder.into(CommonExtensionKt.toTarget(new Function2<Drawable, Transition<? super Drawable>, Unit>() {
            @Override
            public Unit invoke(Drawable drawable, Transition<? super Drawable> transition) {
                onResourceReady(drawable, transition);
                return Unit.INSTANCE;
            }

            public final void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                // The seekbar is looked up when the image arrives, not when the request starts, so
                // the thumb goes to whichever seekbar view is current at that moment.
                View seekbar = playerView.getSeekbar();

                if (seekbar instanceof DefaultTimeBar) {
                    // DefaultTimeBar has no setThumb, so its scrubber drawable is set through the
                    // view helper.
                    ViewUtilsKt.setScrubberDrawable((DefaultTimeBar) seekbar, drawable);
                } else if (seekbar instanceof SeekBar) {
                    ((SeekBar) seekbar).setThumb(drawable);
                }
            }
        }));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
