/*
 * Reports playback of one live stream or one video at a time to an AnalyticsTracker. A start call
 * clears per-content state, records the title and category, sends a content bundle, builds a
 * media-parameter set and sends it. Player callbacks then send events: onProgress fires each
 * completion milestone once per content and pushes updated parameters at most once per 5 seconds
 * of position advance. The fullscreen and size setters edit the same parameter set, so their
 * values go out with the next send.
 */
package com.elbelia.tv.common.customcomponent;

import android.content.Context;
import android.os.Bundle;

import app.core.device.util.DeviceUtil;

import com.elbelia.tv.model.BrightcovePlayerInfo;
import com.elbelia.tv.model.Emptiable;
import com.elbelia.tv.model.Live;
import com.elbelia.tv.model.PlayerInfo;
import com.elbelia.tv.model.PlayerSkin;
import com.elbelia.tv.model.Video;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.IntIterator;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.random.Random;
import kotlin.ranges.CharRange;
import kotlin.ranges.IntRange;

import media.tracking.core.MediaParams;

/**
 * Tracks playback events and media analytics for live streams and videos.
 */
public final class PlayerTracker {

    public static final Companion Companion = new Companion(null);

    /**
     * Shared by all instances and read only by randomMediaId.
     */
    private static final List<Object> idChars = kotlin.z.n_2.m0(
        kotlin.z.n_2.k0(new CharRange('a', 'z'), new CharRange('A', 'Z')),
        new IntRange(0, 9)
    );
    private final String adsCategory;
    private final String completionCategory;
    private final String skinCategory;

    private final AnalyticsTracker tracker;

    /**
     * Null until a start call builds it, and reset clears it again; while it is null the
     * fullscreen and size setters do nothing.
     */
    private MediaParams adParams;
    private String category;
    private String contentTitle;
    private Live live;
    private Video video;
    private int lastPositionMs;
    /**
     * -1 means no progress seen yet, which keeps every milestone check in onProgress false.
     */
    private int percent;
    /**
     * Sum of the position advances that passed the 5-second throttle; it is sent in whole seconds
     * as ma_st.
     */
    private int watchedMs;

    /**
     * Each flag stays true until its event has been sent for the current content, and reset sets
     * them all back.
     */
    private boolean watchStartPending = true;
    private boolean quarter25Pending = true;
    private boolean half50Pending = true;
    private boolean threeQuarter75Pending = true;
    private boolean complete100Pending = true;
    private boolean playing;
    private boolean trackingEnabled = true;

    public PlayerTracker(Context context) {
        category = "";
        contentTitle = "";
        percent = -1;
        tracker = new AnalyticsTracker(context);
        // The TV check runs only here, so these three categories are fixed for the life of the
        // instance.
        adsCategory = DeviceUtil.INSTANCE.isTvBuild() ? "android tv ads" : "mobile ads";
        completionCategory = DeviceUtil.INSTANCE.isTvBuild()
            ? "android tv videos completion"
            : "mobile videos completion";
        skinCategory = DeviceUtil.INSTANCE.isTvBuild() ? "android tv player skin" : "mobile player skin";
    }

    private MediaParams buildParams() {
        final MediaParams params = new MediaParams();

        // Each build draws a new random id, so every start call reports under a fresh ma_id. The
        // watched and position fields start at "0" until onProgress updates them.
        params.put("ma_id", randomMediaId());
        params.put("ma_mt", "video");
        params.put("ma_st", "0");
        params.put("ma_ps", "0");
        params.put("ma_ttp", "0");

        return params;
    }

    // 8 random picks from a-z, A-Z and 0-9
    private String randomMediaId() {
        final Iterable<Integer> range = new IntRange(1, 8);
        final Collection<Object> picked = new ArrayList<>(kotlin.z.n_2.r(range, 10));
        final Iterator<Integer> iterator = range.iterator();
        while (iterator.hasNext()) {
            ((IntIterator) iterator).nextInt();
            picked.add(kotlin.z.n_2.o0(idChars, Random.Default));
        }
        return kotlin.z.n_2.b0(picked, "", null, null, 0, null, null, 62, null);
    }

    private String contentCategory() {
        // On a TV build with neither live nor video set, the method falls through to "mobile
        // videos".
        if (DeviceUtil.INSTANCE.isTvBuild() && isLive()) {
            return "android tv live";
        }

        if (DeviceUtil.INSTANCE.isTvBuild() && isVideo()) {
            return "android tv videos";
        }

        return isLive() ? "mobile live" : "mobile videos";
    }

    private int toPercent(int positionMs, int durationMs) {
        // The 100 is a double, so the product cannot overflow int. For example, 30000 of 120000 ms
        // gives ceil(25.0) = 25, and 1 ms gives ceil(0.0008) = 1, enough to fire "watch". A zero
        // duration with a positive position gives Infinity, which casts to Integer.MAX_VALUE.
        return (int) Math.ceil((double) 100 * positionMs / durationMs);
    }

    private String getPlatformName(Emptiable playerInfo) {
        // A null argument matches neither instanceof test and yields "UnknownNative".
        final boolean isElbeliaPlayer = playerInfo instanceof PlayerInfo;
        if (isElbeliaPlayer && DeviceUtil.INSTANCE.isTvBuild()) {
            return "AcmeAndroidTV";
        }

        if (isElbeliaPlayer) {
            return "AcmeAndroid";
        }

        final boolean isBrightcovePlayer = playerInfo instanceof BrightcovePlayerInfo;
        if (isBrightcovePlayer && DeviceUtil.INSTANCE.isTvBuild()) {
            return "BrightcoveAndroidTV";
        }

        if (isBrightcovePlayer) {
            return "BrightcoveAndroid";
        }

        return "UnknownNative";
    }

    private boolean isLive() {
        return live != null;
    }

    private boolean isVideo() {
        return video != null;
    }

    /**
     * Both start methods call this first so that counters, flags and parameters from the previous
     * content do not carry over. The live, video, title and category fields are overwritten by the
     * caller instead.
     */
    private void reset() {
        watchStartPending = true;
        quarter25Pending = true;
        half50Pending = true;
        threeQuarter75Pending = true;
        complete100Pending = true;
        playing = false;

        percent = -1;
        lastPositionMs = 0;
        watchedMs = 0;
        adParams = null;
    }

    private void populateLiveParams(Live live) {
        if (live == null) {
            return;
        }

        // With tracking off, adParams stays null after reset.
        if (trackingEnabled) {
            final MediaParams params = buildParams();
            params.put("ma_ti", live.getLiveId());
            params.put("ma_re", "https://acme.example/live/" + live.getLiveId());
            params.put("ma_pn", getPlatformName(live.getPlayerInfo()));

            adParams = params;
        }
    }

    private void populateVideoParams(Video video) {
        if (video == null) {
            return;
        }

        if (trackingEnabled) {
            final MediaParams params = buildParams();
            params.put("ma_ti", video.getVideoId());
            params.put("ma_re", "https://acme.example/watch/" + video.getVideoId());
            final Integer duration = video.getDuration();
            // The duration is in milliseconds and is sent as whole seconds: 90500 becomes "90",
            // and a null duration becomes "0".
            params.put("ma_le", String.valueOf(duration != null ? duration.intValue() / 1000 : 0));
            params.put("ma_pn", getPlatformName(video.getPlayerInfo()));

            adParams = params;
        }
    }

    private void sendParams() {
        tracker.trackMedia(adParams);
    }

    public void enableFullscreen() {
        if (adParams == null) {
            return;
        }

        adParams.put("ma_fs", "1");
    }

    public void disableFullscreen() {
        if (adParams == null) {
            return;
        }

        adParams.put("ma_fs", "0");
    }

    public void onAdsStart() {
        tracker.trackEvent(adsCategory, "ads start", "");
    }

    public void onCastToTv() {
        tracker.trackEvent("mobile app", "cast to tv", contentTitle);
    }

    public void onPause() {
        tracker.trackEvent(category, "pause", contentTitle);
        playing = false;
    }

    public void onPlay() {
        // Repeated play callbacks send one event until onPause or onComplete clears the flag.
        if (playing) {
            return;
        }
        tracker.trackEvent(category, "play", contentTitle);
        playing = true;
    }

    public void onProgress(int positionMs, int durationMs) {
        // Once 100% has been reported, percent stops updating, so a later seek back re-fires
        // nothing.
        if (complete100Pending) {
            percent = toPercent(positionMs, durationMs);
        }

        // The checks run in ascending order with no early exit. A single jump from 10% to 80%
        // therefore sends 25%, 50% and 75% in one call.
        if (watchStartPending && percent > 0) {
            watchStartPending = false;
            tracker.trackEvent(category, "watch", contentTitle);
        }
        if (quarter25Pending && percent >= 25) {
            quarter25Pending = false;
            tracker.trackEvent(completionCategory, "25%", (contentTitle));
        }
        if (half50Pending && percent >= 50) {
            half50Pending = false;
            tracker.trackEvent(completionCategory, "50%", (contentTitle));
        }
        if (threeQuarter75Pending && percent >= 75) {
            threeQuarter75Pending = false;
            tracker.trackEvent(completionCategory, "75%", (contentTitle));
        }
        if (complete100Pending && percent >= 100) {
            complete100Pending = false;
            tracker.trackEvent(completionCategory, "100%", (contentTitle));
        }

        // A backward jump gives a negative delta and returns here without moving the baseline.
        // Sends then stay blocked until the position is 5 s past the old baseline.
        if (positionMs - lastPositionMs < 5000) {
            return;
        }

        final int positionSecond = positionMs / 1000;

        // This rounds up to the next multiple of 5 strictly above the position: 12 s gives 15, and
        // 15 s gives 20.
        final int positionMutedSecond = positionSecond + 5 - positionSecond % 5;
        watchedMs += positionMs - lastPositionMs;

        if (adParams != null) {
            adParams.put("ma_st", String.valueOf(Integer.valueOf(watchedMs / 1000)));
            adParams.put("ma_ps", String.valueOf(Integer.valueOf(positionSecond)));
            adParams.put("ma_se", String.valueOf(Integer.valueOf(positionMutedSecond)));
        }
        sendParams();

        // The baseline moves only after a send, so deltas add up across throttled calls.
        lastPositionMs = positionMs;
    }

    /**
     * Moves the throttle baseline without sending or changing watchedMs.
     */
    public void setLastPosition(int positionMs) {
        lastPositionMs = positionMs;
    }

    public void onSkinImpression(PlayerSkin skin) {
        // A null skin or a null name sends an empty label.
        tracker.trackEvent(skinCategory, "impression", skin != null && skin.getName() != null ? skin.getName() : "");
    }

    public void onSkinLogoClick(PlayerSkin skin) {
        tracker.trackEvent(skinCategory, "logo cta", skin != null && skin.getName() != null ? skin.getName() : "");
    }

    public void onComplete() {
        tracker.trackEvent(adsCategory, "complete", contentTitle);
        playing = false;
    }

    public void setSize(int width, int height) {
        if (adParams != null) {
            adParams.put("ma_w", String.valueOf(width));
        }
        if (adParams != null) {
            adParams.put("ma_h", String.valueOf(height));
        }
    }

    public void startLive(Live live) {
        reset();

        // Live and video are set before contentCategory runs, because it decides by which of the
        // two is non-null.
        this.live = live;
        this.video = null;
        this.contentTitle = live.getTitle();
        this.category = contentCategory();

        final Bundle bundle = new Bundle();
        bundle.putString("title", live.getTitle());
        tracker.trackContent(bundle);

        // Parameters are built after reset, so the send below carries the new content's id and
        // fields.
        populateLiveParams(live);
        sendParams();
    }

    public void startVideo(Video video) {
        reset();

        this.video = video;
        this.live = null;
        // String concatenation turns a null program or title into the text "null".
        this.contentTitle = video.getProgram() + " - " + video.getTitle();
        this.category = contentCategory();

        final Bundle bundle = new Bundle();
        bundle.putString("program", video.getProgram());
        bundle.putString("title", video.getTitle());
        bundle.putString("videoId", video.getVideoId());
        tracker.trackContent(bundle);

        populateVideoParams(video);
        sendParams();
    }

    public static final class Companion {

        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
