/*
 * A click listener built per bound category: it calls the stored function with the stored name, so
 * each tap reports the name captured at bind time.
 */
package com.elbelia.tv.feature.more;

import android.view.View;

import kotlin.jvm.functions.Function1;

final class CategoryClickListener implements View.OnClickListener {
    final Function1 onClick;
    final String category;

    @Override
    public final void onClick(View it) {
        this.onClick.invoke(this.category);
    }

    CategoryClickListener(Function1 onClick, String category) {
        this.onClick = onClick;
        this.category = category;
    }
}
