/*
 * Builds its two children in code: a label that takes the remaining width through weight 1 and a
 * switch at its natural size, centred vertically. The row is clickable while the switch is neither
 * clickable nor focusable, so touches and focus land on the row. State changes go through
 * setChecked, toggle or the listener set on the switch, and setEnabled reaches the row and both
 * children.
 */
package com.cydelix.mobile.android.core.presentation.settings.view.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

/**
 * A settings row: a label (android:text) and a switch. The switch does not take clicks itself, so
 * a click on the row reaches the row's listener, which toggles it; checked changes are reported
 * through setOnCheckedChangeListener.
 */
public class SettingToggleSection extends LinearLayout {

    private final TextView label;
    private final SwitchCompat toggle;

    public SettingToggleSection(Context context) {
        this(context, null);
    }

    public SettingToggleSection(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingToggleSection(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);

        label = new TextView(context);
        addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        toggle = new SwitchCompat(context);
        // Without these two calls the switch would take touches and focus itself instead of
        // leaving them to the row.
        toggle.setClickable(false);
        toggle.setFocusable(false);
        addView(toggle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // Reads only android:text. When the attribute is absent, getText returns null and the
        // label stays empty.
        TypedArray attributes = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        label.setText(attributes.getText(0));
        // The TypedArray goes back to the pool and must not be read after this call.
        attributes.recycle();
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        toggle.setOnCheckedChangeListener(listener);
    }

    public void setChecked(boolean checked) {
        toggle.setChecked(checked);
    }

    public boolean isChecked() {
        return toggle.isChecked();
    }

    public void toggle() {
        toggle.toggle();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        label.setEnabled(enabled);
        toggle.setEnabled(enabled);
    }
}
