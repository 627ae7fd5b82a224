/*
 * Describes a playback control surface for the player. It covers playback queries and commands,
 * getters for the individual control widgets, and methods that show or hide the controls or apply
 * a skin. The Companion constant holds a class that has nothing but a private constructor.
 */
package com.elbelia.tv.feature.player;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.mediarouter.app.MediaRouteButton;

import com.elbelia.tv.model.PlayerSkin;

public interface VideoPlayerControls {
    Companion Companion = new Companion();

    TextView getVideoTitle();

    int getDuration();

    int getCurrentPosition();

    boolean isPlaying();

    /**
     * The parameter is named for milliseconds; the interface states no unit for getDuration or
     * getCurrentPosition.
     */
    void seekTo(int milliseconds);

    View getRewindButton();

    View getFastForwardButton();

    TextView getCurrentTime();

    TextView getEndTime();

    MediaRouteButton getCastButton();

    ImageView getLiveChatToggle();

    View getSeekbar();

    Button getSettingsButton();

    Button getPreviousVideoButton();

    Button getNextVideoButton();

    Button getReplayButton();

    ImageView getSkinLogo();

    View getControlBarBackground();

    View getBackButton();

    /**
     * start and pause change the playback state that isPlaying reports.
     */
    void start();

    void pause();

    void showControls();

    void hideControls();

    void applySkin(PlayerSkin playerSkin);

    /** Shows only the controls that fit the content (live or not) and the orientation. */
    void updateControlsVisibility();

    /** Forgets the source of the last item, so nothing re-prepares it. */
    void clearCurrentSource();

    View getLiveStatusContainer();

    final class Companion {
        private Companion() {}
    }
}
