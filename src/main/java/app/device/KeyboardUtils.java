/*
 * Focuses a view and hides the soft keyboard on the next global layout pass, through a
 * KeyboardHideListener that removes itself after it fires.
 */
package app.device;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {
    public static void focusAndHideKeyboard(View view) {
        final InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        view.requestFocus();
        view.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardHideListener(view, inputMethodManager));
    }
}
