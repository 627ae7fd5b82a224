/*
 * Keeps a chat overlay fully opaque while its list is being touched, and fades it to half opacity
 * five seconds after the last touch-down; no fade is scheduled until the first touch or an outside
 * call to resetHideTimer.
 */
package com.elbelia.tv.feature.player;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.extensions.CommonExtensionKt;

public final class ChatOverlayController {
    public static final Companion Companion = new Companion();
    private final RecyclerView recyclerView;
    private final View chatOverlay;
    private final Handler handler;
    private final Runnable hideRunnable;

    public ChatOverlayController(@NonNull RecyclerView recyclerView, @NonNull View chatOverlay) {
        this.recyclerView = recyclerView;
        this.chatOverlay = chatOverlay;
        // Bound to the main looper so the fade runs on the UI thread that owns the overlay view.
        this.handler = new Handler(Looper.getMainLooper());
        // Fades the overlay once no touch has happened for a while
        this.hideRunnable = new Runnable() {
            @Override
            public final void run() {
                CommonExtensionKt.simpleNameOf(ChatOverlayController.this);
                ViewPropertyAnimator animator = ChatOverlayController.this.chatOverlay.animate().alpha(0.5F);
                animator.setDuration(500L);
            }
        };
        this.recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // Action 0 is ACTION_DOWN, so only the start of each gesture reschedules the fade,
                // not every move event.
                if(e.getAction() == 0) {
                    resetHideTimer();
                }

                // Returning false never intercepts, so the list still scrolls and receives the
                // touch.
                return false;
            }
        });
    }

    public final void resetHideTimer() {
        CommonExtensionKt.simpleNameOf(this);
        this.chatOverlay.setAlpha(1.0F);
        // Removing the pending fade first keeps at most one queued, so every touch pushes the fade
        // a full 5000 ms later.
        this.handler.removeCallbacks(this.hideRunnable);
        this.handler.postDelayed(this.hideRunnable, 5000L);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
