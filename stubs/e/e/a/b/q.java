// Stand-in for androidx.constraintlayout.motion.widget.MotionLayout (minified name).
package e.e.a.b;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.motion.widget.MotionLayout;

public class q extends MotionLayout {
    public q(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** MotionLayout.setTransition(int beginId, int endId). */
    public void P(int beginId, int endId) {
        setTransition(beginId, endId);
    }

    /** MotionLayout.transitionToState(int). */
    public void U(int id) {
        transitionToState(id);
    }

    static q of(MotionLayout layout) {
        return layout instanceof q ? (q) layout : null;
    }

    /**
     * Stand-in for MotionLayout.TransitionListener (minified name): the real callbacks hand on to
     * the minified ones; a layout that is not a q arrives as null.
     */
    public interface i_2 extends MotionLayout.TransitionListener {
        /** onTransitionChange. */
        void a(q motionLayout, int startId, int endId, float progress);

        /** onTransitionStarted. */
        void b(q motionLayout, int startId, int endId);

        /** onTransitionTrigger. */
        void c(q motionLayout, int triggerId, boolean positive, float progress);

        /** onTransitionCompleted. */
        void d(q motionLayout, int currentId);

        @Override
        default void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {
            b(of(motionLayout), startId, endId);
        }

        @Override
        default void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {
            a(of(motionLayout), startId, endId, progress);
        }

        @Override
        default void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
            d(of(motionLayout), currentId);
        }

        @Override
        default void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {
            c(of(motionLayout), triggerId, positive, progress);
        }
    }
}
