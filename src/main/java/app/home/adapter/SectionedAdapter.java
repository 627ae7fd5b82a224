/*
 * Shows a vertical list made from a list of CardAdapter sections followed by the contents of one
 * active CardAdapter. Positions run in a fixed order: one row per section starting at 0, then a
 * header row if the active section has a title, then the active section's items, then one loading
 * row at the end. Row types are layout ids. Rows that belong to the active section are created and
 * bound by that adapter, with positions shifted past the sections and the header. For example, 2
 * sections and a titled active section with 5 items give 9 rows, and position 3 maps to item 0.
 */
package app.home.adapter;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.tv.R;

import app.home.cards.LoadingViewHolder;
import app.home.cards.ScheduleHeaderViewHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SectionedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Section rows occupy adapter positions 0 to size-1, so a list index is also the adapter
     * position in the insert, add and remove notifications.
     */
    private final List<CardAdapter> sections = new ArrayList<>();
    private CardAdapter activeSection;
    private boolean loading;

    // one header row when the active section has a title
    private final int getActiveHeaderCount() {
        // Yields 0 when no section is active, so the header row goes away along with the active
        // items.
        CharSequence title = null;
        CardAdapter cardAdapter = this.activeSection;
        if (cardAdapter != null) {
            title = cardAdapter.getTitle();
        }
        return title != null ? 1 : 0;
    }

    public final void insertSection(int index, CardAdapter cardAdapter) {
        Intrinsics.checkNotNullParameter(cardAdapter, "sectionAdapter");
        // A section already in the list is ignored, so this path never adds the same adapter
        // twice; index must lie within 0..size or List.add throws.
        if (sections.contains(cardAdapter)) {
            return;
        }
        sections.add(index, cardAdapter);
        notifyItemInserted(index);
    }

    public final void addSection(CardAdapter cardAdapter) {
        Intrinsics.checkNotNullParameter(cardAdapter, "sectionAdapter");
        // Appends without the duplicate check that insertSection makes; the new row's position is
        // the last section index.
        sections.add(cardAdapter);
        notifyItemInserted(sections.size() - 1);
    }

    public final int getSectionCount() {
        return this.sections.size();
    }

    // the loading row
    public final int getFooterCount() {
        return 1;
    }

    public final CardAdapter findSection(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        for (CardAdapter section : sections) {
            // Matching ignores case and returns the first hit; a section with a null title never
            // matches, and null is returned when nothing matches.
            if (StringsKt.equals(section.getTitle(), title, true)) {
                return section;
            }
        }
        return null;
    }

    public final void removeSection(CardAdapter sectionAdapter) {
        Intrinsics.checkNotNullParameter(sectionAdapter, "section");
        // indexOf finds the first equal entry; a section that is not in the list makes this a
        // no-op.
        int index = sections.indexOf(sectionAdapter);
        if (index < 0) {
            return;
        }
        sections.remove(index);
        notifyItemRemoved(index);
    }

    public final void setSections(List<CardAdapter> list) {
        Intrinsics.checkNotNullParameter(list, "sections");
        sections.clear();
        sections.addAll(list);
        notifyDataSetChanged();
    }

    public final void setActiveSection(CardAdapter cardAdapter) {
        Intrinsics.checkNotNullParameter(cardAdapter, "adapter");
        activeSection = cardAdapter;
        notifyDataSetChanged();
    }

    public final void setLoading(boolean isLoading) {
        // Setting the same value again notifies nothing. The notify is posted to a Handler on the
        // calling thread's looper, so it runs after this call returns and targets whatever the
        // last position is at that moment.
        if (loading == isLoading) {
            return;
        }
        loading = isLoading;
        new Handler().post(new Runnable() {
            @Override
            public final void run() {
                notifyItemChanged(getItemCount() - 1);
            }
        });
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        int sectionsCount = sections.size();
        int activeAdapterSize = 0;
        CardAdapter cardAdapter = this.activeSection;
        if (cardAdapter != null) {
            List<Object> items = cardAdapter.getItems();
            if (items != null) {
                activeAdapterSize = items.size();
            }
        }
        // A missing active section or null items count as zero items. Example: 3 sections, no
        // title and 4 items give 3 + 4 + 0 + 1 = 8.
        return activeAdapterSize + sectionsCount + getActiveHeaderCount() + getFooterCount();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        // The last position is checked first, so the loading row wins even when there are no
        // sections or active items; with a count of 1, position 0 is the loading row.
        if (position == getItemCount() - 1) {
            return R.layout.card_loading;
        }
        if (position < sections.size()) {
            return R.layout.section;
        }
        if (position == sections.size() && getActiveHeaderCount() == 1) {
            return R.layout.card_section_header;
        }
        CardAdapter cardAdapter = this.activeSection;
        Intrinsics.checkNotNull(cardAdapter);
        // Subtracting the section rows and the header turns the adapter position into the active
        // adapter's own index; its view types must not collide with the three layouts above.
        return cardAdapter.getItemViewType(position - sections.size() - getActiveHeaderCount());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof SectionHeaderViewHolder) {
            ((SectionHeaderViewHolder) holder).bind(sections.get(position));
        } else if (holder instanceof LoadingViewHolder) {
            ((LoadingViewHolder) holder).setVisible(loading);
        } else if (holder instanceof ScheduleHeaderViewHolder) {
            ((ScheduleHeaderViewHolder) holder).bind(activeSection);
        } else {
            CardAdapter active = activeSection;
            if (active != null) {
                active.onBindViewHolder(holder, position - sections.size() - getActiveHeaderCount());
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Every view type is inflated as a layout before the branch, so active-section view types
        // must be layout ids; the active adapter builds its own holder, and this view goes unused
        // in that case.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(viewType, viewGroup, false);
        if (viewType != R.layout.card_loading) {
            if (viewType != R.layout.card_section_header) {
                if (viewType != R.layout.section) {
                    CardAdapter cardAdapter = this.activeSection;
                    Intrinsics.checkNotNull(cardAdapter);

                    return cardAdapter.onCreateViewHolder(viewGroup, viewType);
                }

                Intrinsics.checkNotNullExpressionValue(inflate, "view");
                return new SectionHeaderViewHolder(inflate);
            }

            Intrinsics.checkNotNullExpressionValue(inflate, "view");
            return new ScheduleHeaderViewHolder(inflate);
        }

        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new LoadingViewHolder(inflate);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Only section rows are unbound, pairing with their bind in onBindViewHolder.
        if (holder instanceof SectionHeaderViewHolder) {
            ((SectionHeaderViewHolder) holder).unbind();
        }
    }
}
