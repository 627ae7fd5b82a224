// Stand-in for com.brightcove.player.display.VideoDisplayComponent (Brightcove Player SDK; not served): the display a video view renders through.
package com.brightcove.player.display;

public class VideoDisplayComponent {
    public VideoDisplayComponent() {
    }
}
