/*
 * Contract between the lesson list's presenter side and its view. It covers replacing all rows,
 * updating one row through a RowUpdate, and registering primary and secondary row click listeners.
 * It also defines the base view holder that each row layout binds through.
 */
package com.cydelix.mobile.android.core.presentation.recyclerview.recycling;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ui.observable.ItemChangeListener;

import com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels.LessonListRowViewModel;
import com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels.RowUpdate;

import java.util.List;

public interface LessonListView {
    void setPrimaryClickListener(ItemChangeListener<LessonListRowViewModel> clickListener);
    void setSecondaryClickListener(ItemChangeListener<LessonListRowViewModel> clickListener);
    void setItems(List<LessonListRowViewModel> items);
    void updateItem(int position, RowUpdate rowUpdate);

    /**
     * The type parameter ties each holder to the row type it can bind.
     */
    abstract class LessonListViewHolder<T extends LessonListRowViewModel> extends RecyclerView.ViewHolder {
        public LessonListViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Returns the holder itself, so binding can be chained with other calls.
         */
        protected abstract LessonListViewHolder<T> bindItem(T item);
        /**
         * The adapter passes null here when a holder leaves the window, so implementations must
         * accept null.
         */
        protected abstract void setSecondaryClickListener(View.OnClickListener clickListener);
        protected abstract void setPrimaryClickListener(View.OnClickListener clickListener);
    }
}
