package com.elbelia.tv.feature.player;

import com.elbelia.tv.model.PlayerSkin;
import com.elbelia.tv.model.Video;

import java.util.Map;

/**
 * Contract between playback logic and the player screen. Callers drive loading, controls,
 * fullscreen, casting and release through it.
 */
public interface PlayerController {
    String getVideoTitle();

    int getPlaybackPosition();

    int getDurationSeconds();

    boolean isLive();

    boolean isFullscreen();

    void showNextVideo();

    void hideLoading();

    void showLoading();

    void showControls();

    void hideControls();

    void showPlayButton();

    void hidePlayButton();

    void playVideo();

    void restartVideo();

    void hideNextVideo();

    /**
     * bufferPercent is a percentage. It is passed together with the position, so one call updates
     * both.
     */
    void updateProgress(int videoPosition, int bufferPercent);

    void onSkinCleared();

    void exitFullscreen();

    void onVideoPlayed();

    void onCastStateChanged(int state);

    void onProgress(int position);

    void applySkin(PlayerSkin playerSkin);

    void loadVideo(Video video);

    void onError(Throwable throwable);

    void onVideoCompleted();

    void retryPlayback();

    void stopPlayback();

    void releasePlayer();

    void sendAnalyticsEvent(Map<String, ? extends Object> eventData);

    /**
     * Playback events as the Brightcove view reports them; ElbeliaPlayerView reports the same
     * moments through the calls above.
     */
    void onPlayerStateRefresh();

    void onPlaybackStarted();

    void onPlaybackResumed();

    void onPlaybackPause();

    void onPlaybackFinished();

    void onBufferingEnd();

    void onFirstFrameRendered();

    void onVideoSizeChanged(int width, int height);

    /** A touch on the player, which keeps its control bars from hiding. */
    void onUserActivity();

    /** An ad asks the content to pause, so the player's control bars are hidden. */
    void hideHideControls();
}
