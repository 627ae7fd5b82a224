// Stand-in for com.brightcove.player.appcompat.BrightcovePlayerFragment (Brightcove Player SDK; not served): a Fragment that holds the video view its subclass inflated.
package com.brightcove.player.appcompat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.brightcove.player.view.BaseVideoView;

public class BrightcovePlayerFragment extends Fragment {
    /** Set by the subclass from its own layout before it calls super.onCreateView. */
    protected BaseVideoView baseVideoView;

    /** The subclass inflates and returns its own view; this only runs the Fragment's. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
