/*
 * Turns a spinner selection into a SortOrder for the callback and saves the chosen key, so the
 * next SortByHeaderViewHolder starts on it.
 */
package com.elbelia.tv.feature.program;

import android.view.View;
import android.widget.AdapterView;

import androidx.preference.PreferenceManager;

import app.video.query.SortOrder;
import app.model.state.Constants;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class SortBySelectedListener implements AdapterView.OnItemSelectedListener {
  final Function1<? super SortOrder, Unit> onChangeSortBy;

  SortBySelectedListener(Function1<? super SortOrder, Unit> onChangeSortBy) {
    this.onChangeSortBy = onChangeSortBy;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    String key = parent.getItemAtPosition(position).toString();
    // The item text is the map key, and getValue throws NoSuchElementException if the key is
    // absent. The callback runs before the preference is written, and apply() saves
    // asynchronously.
    onChangeSortBy.invoke(MapsKt.getValue(Constants.getSortOptions(), key));
    PreferenceManager.getDefaultSharedPreferences(view.getContext())
        .edit().putString("preferred_sort_by", key).apply();
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {
  }
}
