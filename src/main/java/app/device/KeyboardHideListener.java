/*
 * One-shot layout listener. On the next global layout pass it unregisters itself, then asks the
 * InputMethodManager to hide the soft keyboard for the view's window.
 */
package app.device;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

final class KeyboardHideListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final View view;
    final InputMethodManager inputMethodManager;

    KeyboardHideListener(View view, InputMethodManager inputMethodManager) {
        this.view = view;
        this.inputMethodManager = inputMethodManager;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so that later layout passes do not hide the keyboard again.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
