/*
 * Abstract binding for the settings layout. It keeps final references to eleven views, including
 * two RecyclerViews, a SpinnerButton save button and a Toolbar, plus an AddEditReminderViewModel
 * that concrete bindings set through setViewModel.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelix.mobile.android.core.presentation.settings.viewmodel.AddEditReminderViewModel;
import com.cydelix.mobile.android.core.presentation.utils.widgets.SpinnerButton;
import com.google.android.material.card.MaterialCardView;

abstract public class SettingsBinding extends ViewDataBinding {
    public final ImageView avatarImage;
    public final MaterialCardView cardView;
    public final TextView emailText;
    public final TextView nameText;
    public final RecyclerView recyclerView;
    public final SpinnerButton saveButton;
    public final RecyclerView secondaryRecyclerView;
    public final TextView statusText;
    public final TextView subtitleText;
    public final Toolbar toolbar;
    public final TextView versionText;
    protected AddEditReminderViewModel mViewModel;

    /**
     * Parameters come in a different order from the field declarations, and each is assigned to
     * its field by name, so a subclass must pass its views in this parameter order or the views
     * land in the wrong fields.
     */
    protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarImage, TextView nameText, TextView emailText, TextView subtitleText, RecyclerView recyclerView, SpinnerButton saveButton, TextView statusText, MaterialCardView cardView, TextView versionText, Toolbar toolbar, RecyclerView secondaryRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.emailText = emailText;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
        this.saveButton = saveButton;
        this.statusText = statusText;
        this.cardView = cardView;
        this.versionText = versionText;
        this.toolbar = toolbar;
        this.secondaryRecyclerView = secondaryRecyclerView;
    }

    public abstract void setViewModel(AddEditReminderViewModel viewModel);
}
