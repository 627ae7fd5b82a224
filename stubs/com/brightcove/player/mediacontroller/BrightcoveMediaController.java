// Stand-in for com.brightcove.player.mediacontroller.BrightcoveMediaController (Brightcove Player SDK; not served): puts a control bar with a seek bar at the bottom of the video view.
package com.brightcove.player.mediacontroller;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brightcove.player.view.BaseVideoView;

public class BrightcoveMediaController {
    private final BrightcoveControlBar controlBar;
    private final BrightcoveSeekBar seekBar;

    public BrightcoveMediaController(BaseVideoView videoView) {
        controlBar = new BrightcoveControlBar(videoView.getContext());
        seekBar = new BrightcoveSeekBar(videoView.getContext());
        ConstraintLayout.LayoutParams seekBarParams = new ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        seekBarParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        seekBarParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        seekBarParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        controlBar.addView(seekBar, seekBarParams);
        videoView.addView(controlBar, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public BrightcoveControlBar getBrightcoveControlBar() {
        return controlBar;
    }

    public BrightcoveSeekBar getBrightcoveSeekBar() {
        return seekBar;
    }

    /** This controller never hides itself on a tap: its host shows and hides the bar. */
    public boolean isHideControllerEnable() {
        return false;
    }
}
