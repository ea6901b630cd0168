/*
 * Fills MoreAppsView's toolbar, label and list fields with views looked up by id under a source
 * view, and makes both the label and the icon call onMlaClicked when clicked. The clickable views
 * are kept so that unbind can detach their listeners and clear the target's fields; unbind works
 * once per binding.
 */
package com.cydelix.mobile.android.core.presentation.moreapps.views;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydelix.mobile.android.it.R;

public class MoreAppsView_ViewBinding implements Unbinder {
    private MoreAppsView target;

    private View multiAppIconView;
    private View multiAppTextView;

    public MoreAppsView_ViewBinding(MoreAppsView target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.ola_more_languages_screen_toolbar, "field 'toolbar'", Toolbar.class);
        // This single lookup serves as both the label field and a click target, and it is kept in
        // multiAppTextView so unbind can reach it later.
        View view = Utils.findRequiredView(source, R.id.ola_more_languages_screen_multi_language_app_text, "field 'multiAppText' and method 'onMlaClicked'");
        target.multiAppText = Utils.castView(view, R.id.ola_more_languages_screen_multi_language_app_text, "field 'multiAppText'", TextView.class);
        multiAppTextView = view;
        view.setOnClickListener(new MultiAppTextClickListener(this, target));
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.ola_more_languages_screen_single_language_apps_recyclerview, "field 'recyclerView'", RecyclerView.class);
        // The icon gets only a click handler and is not stored on the target.
        view = Utils.findRequiredView(source, R.id.ola_more_languages_screen_multi_language_app_icon, "method 'onMlaClicked'");
        multiAppIconView = view;
        view.setOnClickListener(new MultiAppIconClickListener(this, target));
    }

    @Override
    public void unbind() {
        MoreAppsView target = this.target;
        // Because target is nulled right after this check, a second call to unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.multiAppText = null;
        target.recyclerView = null;

        // Removing the listeners drops their references to the target view.
        multiAppTextView.setOnClickListener(null);
        multiAppTextView = null;
        multiAppIconView.setOnClickListener(null);
        multiAppIconView = null;
    }
}
