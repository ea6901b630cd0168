/*
 * Looks up both required buttons of AppShouldUpdateView, writes them into its fields and sends
 * close-button clicks to onCloseClick. unbind undoes all of this, and only once.
 */
package com.cydelix.mobile.android.core.presentation.app_update.view;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydelix.mobile.android.it.R;

public class AppShouldUpdateView_ViewBinding implements Unbinder {

    private AppShouldUpdateView target;
    private View viewSource;

    public AppShouldUpdateView_ViewBinding(final AppShouldUpdateView target, View source) {
        this.target = target;
        View view;

        // findRequiredView throws IllegalStateException naming the field and method when the id is
        // absent, so the close button must be in the layout. castView fails in the same way if the
        // view is not an ImageButton.
        view = Utils.findRequiredView(source, R.id.app_should_update_close_btn, "field 'closeBtn' and method 'onCloseClick'");
        target.closeBtn = Utils.castView(view, R.id.app_should_update_close_btn, "field 'closeBtn'", ImageButton.class);
        viewSource = view;
        view.setOnClickListener(new ShouldUpdateClickListener(this, target));

        // Only looked up here; the view sets its click listener later from the view model.
        target.downloadBtn = Utils.findRequiredViewAsType(source, R.id.app_should_update_download_btn, "field 'downloadBtn'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppShouldUpdateView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.closeBtn = null;
        target.downloadBtn = null;
        // viewSource is the close button, the only view given a listener here.
        viewSource.setOnClickListener(null);
        viewSource = null;
    }
}
