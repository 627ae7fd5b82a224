// Stand-in for com.brightcove.player.mediacontroller.BrightcoveSeekBar (Brightcove Player SDK; not served).
package com.brightcove.player.mediacontroller;

import android.content.Context;
import android.widget.SeekBar;

public class BrightcoveSeekBar extends SeekBar {
    public BrightcoveSeekBar(Context context) {
        super(context);
    }
}
