/*
 * Adapts Kotlin callbacks to Android listener interfaces so callers can pass one lambda instead of
 * a full listener. Each helper wraps the lambda in an anonymous listener that forwards only one
 * event and leaves the other methods empty. addAfterTextChangedListener reacts to edited text, and
 * doOnAnimationEnd reacts to a finished view animation.
 */
package app.extensions;

import android.animation.Animator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewPropertyAnimator;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ListenerExtensionsKt {
    public static final void addAfterTextChangedListener(EditText $this$afterTextChanged, final Function1<? super Editable, kotlin.Unit> callback) {
        Intrinsics.checkNotNullParameter($this$afterTextChanged, "$this$afterTextChanged");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // addTextChangedListener adds to the existing watchers, so calling this twice on one
        // EditText makes each edit invoke both callbacks.
        $this$afterTextChanged.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                Intrinsics.checkNotNullParameter(s, "s");
                callback.invoke(s);
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int i, int i2, int i3) {}

            @Override
            public void onTextChanged(CharSequence sequence, int i, int i2, int i3) {}
        });
    }

    public static final ViewPropertyAnimator doOnAnimationEnd(ViewPropertyAnimator $this$onAnimationEnd, final Function1<? super Animator, kotlin.Unit> callback) {
        Intrinsics.checkNotNullParameter($this$onAnimationEnd, "$this$onAnimationEnd");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // setListener replaces whatever listener the animator already had, so a listener set
        // earlier no longer gets start, end or cancel events.
        ViewPropertyAnimator animator = $this$onAnimationEnd.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                callback.invoke(animator);
            }

            @Override
            public void onAnimationCancel(Animator animator) {}

            @Override
            public void onAnimationRepeat(Animator animator) {}

            @Override
            public void onAnimationStart(Animator animator) {}
        });
        // setListener hands back the same animator, which is returned so callers can keep chaining
        // calls such as setDuration or start.
        Intrinsics.checkNotNullExpressionValue(animator, "setListener(object: Anim\u2026(p0: Animator?) {}\n    })");
        return animator;
    }
}
