/*
 * Turns card clicks into screen navigation by forwarding them to the current Context when that
 * Context implements HomeNavigator2. Each open method casts the stored context and does nothing if
 * it is not a HomeNavigator2, so navigation depends on which context was last passed in through
 * the constructor or setContext. The on...Clicked methods simply delegate for adapter callbacks.
 * Calls into HomeNavigator2 use its generated $default helpers, whose bitmask argument marks which
 * parameters take their default values.
 */
package app.home.cards;

import android.content.Context;

import com.elbelia.tv.feature.home.HomeNavigator2;
import com.elbelia.tv.model.Channel;
import com.elbelia.tv.model.Program;
import com.elbelia.tv.model.Video;
import com.elbelia.tv.model.Watchable;

import kotlin.jvm.internal.Intrinsics;

public final class HomeNavigator {
    private Context context;

    public HomeNavigator(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Replaces the context used by all later navigation calls, so one HomeNavigator instance can
     * follow a new context.
     */
    public final void setContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.context = context;
    }

    public final void openWatchable(Watchable watchable) {
        Intrinsics.checkNotNullParameter(watchable, "watchable");
        Object current = this.context;
        // A context that is not a HomeNavigator2 yields null here, and the navigation below is
        // skipped.
        HomeNavigator2 navigator = (HomeNavigator2) (current instanceof HomeNavigator2 ? current : null);
        if (navigator != null) {
            // Only VIDEO and LIVE navigate, each by id alone, because mask 2 leaves the second
            // parameter at its default. Any other type does nothing.
            switch (watchable.getType()) {
                case VIDEO: {
                    HomeNavigator2.HomeNavigatorDefaults.openVideo$default(navigator, watchable.getId(), (Video) null, 2, (Object) null);
                    break;
                }
                case LIVE: {
                    HomeNavigator2.HomeNavigatorDefaults.openLive$default(navigator, watchable.getId(), null, 2, (Object) null);
                }
            }
        }
    }

    public final void openVideo(Video video) {
        Intrinsics.checkNotNullParameter(video, "video");
        Object current = this.context;
        HomeNavigator2 navigator = (HomeNavigator2) (current instanceof HomeNavigator2 ? current : null);
        if (navigator != null) {
            // Mask 1 defaults the id parameter, so the screen is opened from the Video object
            // itself rather than from an id.
            HomeNavigator2.HomeNavigatorDefaults.openVideo$default((HomeNavigator2)navigator, (String) null, (Video) video, 1, (Object) null);
        }
    }

    public final void openProgram(Program program) {
        Intrinsics.checkNotNullParameter(program, "program");
        Object current = this.context;
        HomeNavigator2 navigator = (HomeNavigator2) (current instanceof HomeNavigator2 ? current : null);
        if (navigator != null) {
            HomeNavigator2.HomeNavigatorDefaults.openProgram$default((HomeNavigator2)navigator, (String) null, (Program) program, 1, (Object) null);
        }
    }

    public final void openChannel(Channel channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Object current = this.context;
        HomeNavigator2 navigator = (HomeNavigator2) (current instanceof HomeNavigator2 ? current : null);
        if (navigator != null) {
            // As in openVideo and openProgram, mask 1 leaves the id at its default and passes the
            // Channel object.
            HomeNavigator2.HomeNavigatorDefaults.openChannel$default((HomeNavigator2)navigator, (String) null, (Channel) channel, 1, (Object) null);
        }
    }

    /**
     * The card adapters' click callbacks.
     */
    public final void onVideoClicked(Video video) {
        openVideo(video);
    }

    public final void onWatchableClicked(Watchable watchable) {
        openWatchable(watchable);
    }

    public final void onCategoryClicked(String category) {
        openCategory(category);
    }

    public final void openCategory(String category) {
        Intrinsics.checkNotNullParameter(category, "category");
        Object current = this.context;
        HomeNavigator2 navigator = (HomeNavigator2) (current instanceof HomeNavigator2 ? current : null);
        if (navigator != null) {
            // showMessage opens the category's page.
            navigator.showMessage(category);
        }
    }
}
