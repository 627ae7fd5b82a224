/*
 * Wraps a no-argument Kotlin function as a click listener, running it on each click and ignoring
 * which view was clicked.
 */
package com.elbelia.tv.feature.profile;

import android.view.View;

import kotlin.jvm.functions.Function0;

final class HeaderClickListener implements View.OnClickListener {

    private final Function0 onClickAction;

    @Override
    public final void onClick(View view) {
        onClickAction.invoke();
    }

    HeaderClickListener(Function0 onClickAction) {
        super();
        this.onClickAction = onClickAction;
    }
}
