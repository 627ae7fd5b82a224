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

    void enterFullscreen();

    void exitFullscreen();

    void onCastStarted();

    void onCastStateChanged(int state);

    void setPlaybackSpeed(int speed);

    void applySkin(PlayerSkin playerSkin);

    void loadVideo(Video video);

    void onError(Throwable throwable);

    void onVideoCompleted();

    void retryPlayback();

    void stopPlayback();

    void releasePlayer();

    void sendAnalyticsEvent(Map<String, ? extends Object> eventData);
}
