// Stand-in for com.brightcove.player.mediacontroller.BrightcoveControlBar (Brightcove Player SDK; not served): the bar holding the seek bar, laid out by constraints.
package com.brightcove.player.mediacontroller;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

public class BrightcoveControlBar extends ConstraintLayout {
    public BrightcoveControlBar(Context context) {
        super(context);
    }
}
