// Stand-in for com.brightcove.player.view.BaseVideoView (Brightcove Player SDK; not served): keeps the video it is given, its play state and position, and decodes nothing.
package com.brightcove.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.brightcove.player.display.VideoDisplayComponent;
import com.brightcove.player.mediacontroller.BrightcoveMediaController;

public class BaseVideoView extends FrameLayout {
    protected VideoDisplayComponent videoDisplay;
    private final BrightcoveMediaController mediaController;
    private String videoPath;
    private boolean playing;
    private int position;

    public BaseVideoView(Context context) {
        this(context, null);
    }

    public BaseVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        videoDisplay = new VideoDisplayComponent();
        mediaController = new BrightcoveMediaController(this);
    }

    public BrightcoveMediaController getBrightcoveMediaController() {
        return mediaController;
    }

    public VideoDisplayComponent getVideoDisplay() {
        return videoDisplay;
    }

    /** The video to play next; null when none is set. */
    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String path) {
        videoPath = path;
        position = 0;
    }

    /** Plays only when a video is set. */
    public void start() {
        // start and pause only flip this flag; the SDK's view also emits play and pause events
        // through its event emitter, which this stub has none of.
        playing = videoPath != null;
    }

    public void pause() {
        playing = false;
    }

    public void seekTo(int msec) {
        position = Math.max(msec, 0);
    }

    public boolean isPlaying() {
        return playing;
    }

    public int getCurrentPosition() {
        return position;
    }

    /** Nothing is decoded, so the length is never known. */
    public int getDuration() {
        return -1;
    }

    /** Stops and drops the current video. */
    public void clear() {
        playing = false;
        videoPath = null;
        position = 0;
    }
}
