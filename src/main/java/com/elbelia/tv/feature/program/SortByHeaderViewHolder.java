/*
 * Header row holding a title and a sort-order spinner whose entries are the keys of
 * Constants.getSortOptions(), in that map's iteration order. The spinner opens on the key saved
 * under "preferred_sort_by", which SortBySelectedListener writes, and each selection is reported
 * through that listener.
 */
package com.elbelia.tv.feature.program;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import app.video.query.SortOrder;
import app.model.state.Constants;

import com.elbelia.tv.R;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SortByHeaderViewHolder extends RecyclerView.ViewHolder {
  /**
   * Field initializers run after super(view), so itemView is already set when these lookups
   * execute.
   */
  private final Spinner sortBySpinner = (Spinner) itemView.findViewById(R.id.spinner_sort);
  private final TextView headerText = (TextView) itemView.findViewById(R.id.schedule_header_text);
  private String selectedSortBy = "TERBARU";

  /**
   * @param onChangeSortBy A callback for when the selection changes
   */
  public SortByHeaderViewHolder(View view, Function1<? super SortOrder, Unit> onChangeSortBy) {
    super(view);
    ArrayList<String> list = new ArrayList<>(Constants.getSortOptions().keySet());
    ArrayAdapter<String> adapter = new ArrayAdapter<>(view.getContext(), R.layout.sortby_spinner_item, list);
    adapter.setDropDownViewResource(R.layout.sortby_spinner_dropdown_item);
    sortBySpinner.setAdapter(adapter);
    String preferred = PreferenceManager.getDefaultSharedPreferences(view.getContext())
        .getString("preferred_sort_by", "TERBARU");
    Objects.requireNonNull(preferred);
    selectedSortBy = preferred;
    // A saved key that is no longer among the options gives index -1 here.
    sortBySpinner.setSelection(list.indexOf(preferred));
    sortBySpinner.setOnItemSelectedListener(new SortBySelectedListener(onChangeSortBy));
  }

  public final void setHeaderText(String text) {
    // A null value leaves the previous header text in place.
    if (text == null) {
      return;
    }
    headerText.setText(text);
  }
}
