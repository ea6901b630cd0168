/*
 * Forwards a view click to a Callback together with the position fixed when this listener was
 * built, so one shared callback can serve many items.
 */
package com.cydelix.mobile.android.core.presentation.adapters.listeners;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {

    final Callback callback;
    /**
     * Fixed at construction; onClick reports this value even if the view is later reused for
     * another item.
     */
    final int position;

    public IndexedClickListener(Callback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onClicked(position, v);
    }

    /**
     * Represents the callback for the click on every item.
     */
    public interface Callback {
        void onClicked(int position, View itemView);
    }

}
