/*
 * Declares the views of a reminders prompt layout (title, message, action and subtitle text, plus
 * an icon) together with the RemindersPromptView they are bound to, and leaves setViewModel to a
 * subclass.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cydelix.mobile.android.core.presentation.remindersprompt.viewmodels.RemindersPromptView;

public abstract class ReminderPromptBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView messageView;
    public final TextView actionView;
    public final ImageView iconView;
    public final TextView subtitleView;

    protected RemindersPromptView viewModel;
    protected ReminderPromptBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , TextView messageView
        , TextView actionView
        , ImageView iconView
        , TextView subtitleView
        ) {
        // The local field count tells the base class how many observable slots the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.messageView = messageView;
        this.actionView = actionView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
    }

    public abstract void setViewModel(RemindersPromptView viewModel);

}
