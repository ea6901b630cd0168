package app.shared.mobile.core.common.util.lang.observable;

import android.text.TextWatcher;

/**
 * A TextWatcher for subclasses that only react to the finished edit: beforeTextChanged and
 * onTextChanged do nothing, afterTextChanged is left to the subclass.
 */
public abstract class TextWatcherAdapter implements TextWatcher {

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
        // not needed
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        // not needed
    }
}
