/*
 * Click listener that forwards every click on the subscribe button to the toggle callback, without
 * touching the button's own state.
 */
package com.elbelia.tv.feature.program;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class SubscribeClickListener implements View.OnClickListener {
  final Function0<Unit> onToggleSubscribe;

  SubscribeClickListener(Function0<Unit> onToggleSubscribe) {
    this.onToggleSubscribe = onToggleSubscribe;
  }

  @Override
  public final void onClick(View view) {
    onToggleSubscribe.invoke();
  }
}
