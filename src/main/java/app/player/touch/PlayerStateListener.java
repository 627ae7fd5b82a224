package app.player.touch;

import com.elbelia.tv.R;
import com.elbelia.tv.feature.home.HomeNavigator;

import e.e.a.b.q;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reacts to change of states on the player.
 * An example of change of state would be hiding the player from end user.
 */
public final class PlayerStateListener implements q.i_2 {
    /**
     * True only while a transition that started at hidden and ends at expanded is pending; d
     * clears it once that ends.
     */
    private boolean opensFromHidden;

    public PlayerStateListener(
            HomeNavigator navigationManager) {
        Intrinsics.checkNotNullParameter(navigationManager, "navigationManager");
        this.navigationManager = navigationManager;
    }

    private final HomeNavigator navigationManager;

    @Override
    public void b(q motionLayout, int startId, int endId) {
        String target = "";

        if (motionLayout == null) {
            return;
        }

        // A target position below 1 is labelled reverse.
        String direction = motionLayout.getTargetPosition() < 1 ? "reverse" : "";

        switch (endId) {
            case R.id.state_hidden_player:
                target = "close";
                break;
            case R.id.state_expanded_player:
                target = "open";
                break;
            case R.id.state_mini_player:
                target = "minimize";
        }

        String message = "start " + direction + " " + target + " transition";
        // This is recomputed on every call, so any later transition overwrites an earlier true.
        opensFromHidden = (startId == R.id.state_hidden_player) && (endId == R.id.state_expanded_player);
    }

    @Override
    public void a(q motionLayout, int startId, int endId, float percent) {
    }

    @Override
    public void d(q motionLayout, int currentId) {
        String message = "transition finished, current state: " + stateName(currentId);

        if (motionLayout == null) {
            return;
        }

        // In each case the state just reached is passed to P alongside another id, and the
        // progress matches its place in that pair: 0 when first, 1 when second.
        switch (currentId) {
            case R.id.state_hidden_player:
                navigationManager.hidePlayer();
                motionLayout.P(R.id.state_hidden_player, R.id.state_expanded_player);
                motionLayout.setProgress(0.0F);
                break;
            case R.id.state_mini_player:
                navigationManager.showMiniPlayer();
                motionLayout.P(R.id.state_expanded_player, R.id.state_mini_player);
                motionLayout.setProgress(1.0F);
                break;
            case R.id.state_expanded_player:
                navigationManager.showFullPlayer();
                // An open from hidden still has the hidden/expanded pair, so it is swapped for
                // expanded/mini once. An expand from mini already has that pair from the mini
                // case.
                if (this.opensFromHidden) {
                    opensFromHidden = false;
                    motionLayout.P(R.id.state_expanded_player, R.id.state_mini_player);
                    motionLayout.setProgress(0.0F);
                }
        }

    }

    @Override
    public void c(q motionLayout, int startId, boolean positive, float progress) {
    }

    private final String stateName(int stateId) {
        String stateName;
        switch (stateId) {
            case R.id.state_hidden_player:
                stateName = "hidden";
                break;
            case R.id.state_mini_player:
                stateName = "mini";
                break;
            case R.id.state_expanded_player:
                stateName = "expanded";
                break;
            default:
                // Unknown ids give an empty name.
                stateName = "";
        }
        return stateName;
    }
}
