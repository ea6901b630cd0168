/*
 * Connects AppMustUpdateView to its optional download button. The constructor attaches a
 * debouncing click listener only if the button is found, and unbind detaches it once.
 */
package com.cydelix.mobile.android.core.presentation.app_update.view;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import com.cydelix.mobile.android.it.R;

public class AppMustUpdateView_ViewBinding implements Unbinder {

    private AppMustUpdateView target;
    /**
     * Kept so that unbind can clear the listener; it is null when the layout has no download
     * button.
     */
    private View downloadView;

    public AppMustUpdateView_ViewBinding(final AppMustUpdateView target, View source) {
        this.target = target;

        View view;
        // The download button is optional in the layout
        view = source.findViewById(R.id.must_update_app_download_btn);
        if (view != null) {
            downloadView = view;
            view.setOnClickListener(new MustUpdateClickListener(this, target));
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMustUpdateView target = this.target;
        // A second unbind call throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        if (downloadView != null) {
            downloadView.setOnClickListener(null);
            downloadView = null;
        }
    }
}
