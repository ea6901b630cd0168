package app.ui.click;

import android.view.View;

/**
 * a ClickListener that reports clicks, together with its position, to the {@link ItemClickCallback} passed to it
 */
public final class ClickListener implements View.OnClickListener {

    final ItemClickCallback callback;
    final int position;

    /**
     * position is fixed here, so clicks report the position at construction even if the item moves
     * later.
     */
    public ClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        callback.onItemClick(position, view);
    }

    public interface ItemClickCallback {
        void onItemClick(int position, View view);
    }

}
