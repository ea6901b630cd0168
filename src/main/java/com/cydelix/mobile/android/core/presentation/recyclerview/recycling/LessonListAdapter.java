/*
 * RecyclerView adapter that shows a list of lesson rows and also serves as the LessonListView the
 * presenter side drives. setItems replaces the whole list, and updateItem rewrites one row only
 * when its RowUpdate changes it. Rows of type LessonListItemViewModel get item holders, and every
 * other row gets a header holder. Click listeners are attached to holders as they enter the window
 * and resolve the clicked row at click time. Detaching the adapter from its RecyclerView calls
 * recycle() on the Recyclable passed in at construction.
 */
package com.cydelix.mobile.android.core.presentation.recyclerview.recycling;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ui.observable.ItemChangeListener;

import com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels.LessonListItemViewModel;
import com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels.LessonListRowViewModel;
import com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels.RowUpdate;
import com.cydelix.mobile.android.core.presentation.lessonlist.viewholders.LessonItemViewHolder;
import com.cydelix.mobile.android.core.presentation.lessonlist.viewholders.LessonPlaceholderViewHolder;
import com.cydelix.mobile.android.it.R;

import java.util.ArrayList;
import java.util.List;

public class LessonListAdapter extends RecyclerView.Adapter<LessonListView.LessonListViewHolder>
        implements LessonListView {
    /**
     * Backing list owned by the adapter. Callers' lists are copied in, so later changes to them
     * are not seen.
     */
    private final ArrayList<LessonListRowViewModel> items = new ArrayList<>();
    private final Recyclable presenter;
    /**
     * These listeners may be null, in which case clicks are ignored. They are read at click time,
     * not at attach time.
     */
    private ItemChangeListener<LessonListRowViewModel> primaryClickListener;
    private ItemChangeListener<LessonListRowViewModel> secondaryClickListener;

    LessonListAdapter(Recyclable presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setItems(List<LessonListRowViewModel> items) {
        this.items.clear();
        this.items.addAll(items);
        // Signals a full refresh, because the old and new lists are not compared.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the layout resource id itself, so onCreateViewHolder can inflate it
        // directly. A LessonListItemViewModel gives the item layout, and any other row type gives
        // the header layout.
        return items.get(position) instanceof LessonListItemViewModel
                ? R.layout.lesson_list_item
                : R.layout.lesson_list_header;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Removing the adapter from a RecyclerView triggers release(), which recycles the
        // presenter.
        release();
    }

    @Override
    public LessonListView.LessonListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        // The layout id picks the holder class. The header layout gets
        // LessonPlaceholderViewHolder, and the item layout gets LessonItemViewHolder.
        switch (viewType) {
            case R.layout.lesson_list_header:
                return new LessonPlaceholderViewHolder(view);
            case R.layout.lesson_list_item:
                return new LessonItemViewHolder(view);
            default:
                // Reached only for a type other than the two that getItemViewType returns.
                throw new AssertionError("View type not supported");

        }
    }

    @Override
    public void updateItem(int position, RowUpdate rowUpdate) {
        // An out-of-range position makes ArrayList.get throw IndexOutOfBoundsException.
        final LessonListRowViewModel original = items.get(position);
        final LessonListRowViewModel updated = rowUpdate.apply(original);
        // If the update returns a row equal to the current one, nothing is stored or redrawn. For
        // example, applying a no-op update at position 3 leaves that row untouched.
        if (original.equals(updated)) {
            return;
        }
        this.items.set(position, updated);
        // Only the changed position is rebound, not the whole list.
        notifyItemChanged(position);
    }

    @Override
    public void onViewDetachedFromWindow(LessonListView.LessonListViewHolder holder) {
        // Only the secondary listener is cleared here. The primary one stays set until the next
        // attach replaces it.
        holder.setSecondaryClickListener(null);
    }

    public void release() {
        presenter.recycle();
    }

    @Override
    public void onBindViewHolder(LessonListView.LessonListViewHolder holder, int position) {
        // Passes the row at this position to the holder. The raw holder type lets any row reach
        // bindItem.
        holder.bindItem(items.get(position));
    }

    @Override
    public void onViewAttachedToWindow(LessonListView.LessonListViewHolder holder) {
        // The lambdas look up the listener field on each click, so a listener set after attach
        // still takes effect.
        holder.setSecondaryClickListener(view -> {
            if (secondaryClickListener != null) {
                // The position is re-read at click time so it reflects inserts or removals since
                // binding. NO_POSITION means the holder is pending removal or an update, so the
                // click is dropped.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) return;
                secondaryClickListener.onItemChanged(items.get(adapterPosition), adapterPosition);
            }
        });

        holder.setPrimaryClickListener(view -> {
            if (primaryClickListener != null) {
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) return;
                primaryClickListener.onItemChanged(items.get(adapterPosition), adapterPosition);
            }
        });
    }

    @Override
    public void setSecondaryClickListener(ItemChangeListener<LessonListRowViewModel> clickListener) {
        secondaryClickListener = clickListener;
    }

    @Override
    public void setPrimaryClickListener(ItemChangeListener<LessonListRowViewModel> clickListener) {
        primaryClickListener = clickListener;
    }
}
