/*
 * Gives the player logic the widgets and a few values of the player screen through getters, plus
 * one setter for the seek position. The interface holds no behaviour. An implementation decides
 * which view backs each getter. Some getters overlap in type: both getVideoView and
 * getBrightcoveVideoView return a CustomBrightcoveVideoView, and both getPlayerView and
 * getElbeliaPlayerView return an ElbeliaPlayerView. Nothing here requires such pairs to return the
 * same instance.
 */
package com.elbelia.tv.feature.player;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elbelia.tv.common.customcomponent.CustomBrightcoveVideoView;
import com.elbelia.tv.common.player.ElbeliaPlayerView;

import kotlin.Unit;

public interface PlayerViews {
    View getBackButtonView();

    CustomBrightcoveVideoView getVideoView();

    ElbeliaPlayerView getPlayerView();

    View getControlsContainer();

    View getPlayButtonContainer();

    View getProgressContainer();

    View getControlBarBackgroundView();

    ProgressBar getProgressBar();

    TextView getTimeText();

    TextView getCurrentTimeText();

    TextView getEndTimeText();

    TextView getDurationText();

    View getCastContainer();

    View getSeekbarView();

    View getFastForwardButtonView();

    View getRewindButtonView();

    TextView getPreviousVideoButtonView();

    Button getNextVideoButtonView();

    Button getReplayButtonView();

    ImageView getLiveChatToggleView();

    /**
     * The only member that writes a value rather than reading one.
     */
    void setSeekPosition(long seekPosition);

    TextView getVideoTitleView();

    View getOverlayView();

    /**
     * Returned as a plain int, like the bufferPercent argument of PlayerController.updateProgress.
     */
    int getBufferPercent();

    EditText getCommentInput();

    ImageView getSkinLogoView();

    Unit getLockView();

    /**
     * The widgets of the player screen by what they are; the getters above are the roles the
     * player logic gives them.
     */
    View getLiveCountdownContainer();

    TextView getLiveCountdownText();

    View getNextVideoOverlay();

    ImageView getNextVideoOverlayBackground();

    View getOverlayTicket();

    EditText getTicketCodeInput();

    View getProgressBarTicket();

    TextView getOverlayTitle();

    Button getSubmitTicketButton();

    TextView getBuyTicketCountdownButton();

    TextView getBuyTicketLabel();

    TextView getIncorrectTicketLabel();

    View getLiveThumbnail();

    ImageView getLiveThumbnailImage();

    TextView getStickyMessage();

    View getStickyChatContainer();

    View getRequireLoginOverlay();

    View getLoginButton();

    View getErrorOverlay();

    Button getRetryButton();

    CustomBrightcoveVideoView getBrightcoveVideoView();

    ElbeliaPlayerView getElbeliaPlayerView();

    ImageButton getOverlayPlayButton();

    /** The resolution code of the selected quality. */
    int getQualityCode();
}
