package app.player.touch;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.elbelia.tv.R;

import e.e.a.b.q;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * This helper is in charge of resuming minimized player view.
 * The resume action is only possible when user single taps on a player view in minimized state.
 */
public final class PlayerTouchListener implements View.OnTouchListener {

    public static final Companion Companion = new Companion(null);
    /**
     * A DOWN-to-UP time shorter than this many milliseconds counts as a click that may expand the
     * player.
     */
    private static final long CLICK_DURATION_THRESHOLD = 500L;
    /**
     * A batched MOVE counts as stationary only if it shifts less than this many pixels on each
     * axis.
     */
    private static final float MAX_MOVE_THRESHOLD = 0.6F;

    /**
     * Returns true if action UP's duration is less than [CLICK_DURATION_THRESHOLD]
     * and user hasn't fully expanded the player view.
     */
    private final boolean shouldExpand(q motionLayout) {
        // Progress of exactly 0 or 1 means no transition is running, so a tap during a drag or
        // animation never expands.
        return (clickDuration < CLICK_DURATION_THRESHOLD) &&
                motionLayout.getCurrentState() == R.id.state_mini_player &&
                (motionLayout.getProgress() == 0.0f || motionLayout.getProgress() == 1.0f);
    }

    private long downTime;
    private long clickDuration;
    private int moveCount;

    /**
     * Returns true if device motion only travels short distance on its MOVE's.
     * For the first two MOVE's, always returns true.
     */
    private final boolean isStationary(MotionEvent event) {
        // moveCount is bumped before this call, so the first two MOVEs of a gesture always pass as
        // stationary.
        if (moveCount < 3) {
            return true;
        }

        if (event.getHistorySize() <= 0) {
            return true;
        }

        // Only this event's oldest batched sample is compared with its current position, not the
        // DOWN position.
        float firstX = event.getHistoricalX(0);
        float firstY = event.getHistoricalY(0);

        float xDistance = Math.abs(firstX - event.getX());
        float yDistance = Math.abs(firstY - event.getY());

        return (xDistance < MAX_MOVE_THRESHOLD) && (yDistance < MAX_MOVE_THRESHOLD);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(event, "event");
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                clickDuration = 0;
                downTime = System.currentTimeMillis();
                // Returning false leaves the DOWN to the view so it can still start a drag.
                return false;
            case MotionEvent.ACTION_MOVE:
                moveCount++;
                // A stationary MOVE is consumed; a real drag returns false so the view handles it.
                return isStationary(event);
            case MotionEvent.ACTION_UP:
                q motionLayout = view instanceof q ? (q) view : null;

                if (motionLayout == null) {
                    return false;
                }

                clickDuration = System.currentTimeMillis() - downTime;
                moveCount = 0;
                // With downTime back at 0, an UP that has no DOWN before it measures the whole
                // epoch, far above the click threshold.
                downTime = 0;

                if (shouldExpand(motionLayout)) {
                    motionLayout.U(R.id.state_expanded_player);
                    return true;
                }
        }

        return false;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
