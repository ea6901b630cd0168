/*
 * Button-like layout that draws a fixed-size logo followed by a text label, with both children
 * built in code rather than inflated. The constructor creates the two views, adds them, applies
 * the constraints that place them, then loads the logo from the android:src attribute and lifts
 * the whole button with a small elevation. XML attributes given to the button also reach the
 * label, so text styling set on the button applies to it.
 */
package com.cydelix.mobile.android.core.presentation.utils.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import app.device2.DensityUtils;

import com.cydelix.mobile.android.it.R;

public class AccountButton extends ConstraintLayout {

    public AccountButton(Context context) {
        this(context, null);
    }

    /**
     * Adds the children in the order given; they must be attached before the ConstraintSet is
     * applied.
     */
    private void addViews(View... views) {
        for (View view : views) {
            addView(view);
        }
    }

    public AccountButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Builds the layout rules. The logo is a square of account_button_logo_size, inset from the
     * start edge and centred vertically. The label follows it and spans the logo's height. Its far
     * edge is held by the same inset from the parent.
     */
    private ConstraintSet buildConstraints(Context context, ImageView logoView, TextView textView) {
        ConstraintSet constraintSet = new ConstraintSet();
        final int spacer = context.getResources().getDimensionPixelSize(R.dimen.login_register_buttons_logo_margin);
        final int textImageSpacer = context.getResources().getDimensionPixelSize(R.dimen.account_button_logo_text_margin);
        constraintSet.constrainWidth(logoView.getId(), context.getResources().getDimensionPixelSize(R.dimen.account_button_logo_size));
        constraintSet.constrainWidth(textView.getId(), ConstraintSet.WRAP_CONTENT);
        constraintSet.constrainHeight(logoView.getId(), context.getResources().getDimensionPixelSize(R.dimen.account_button_logo_size));
        constraintSet.constrainHeight(textView.getId(), ConstraintSet.MATCH_CONSTRAINT);
        constraintSet.constrainHeight(textView.getId(), ConstraintSet.MATCH_CONSTRAINT);
        constraintSet.constrainWidth(textView.getId(), ConstraintSet.WRAP_CONTENT);

        // Both LEFT/RIGHT and START/END edges are connected, so the placement holds in either
        // layout direction.
        constraintSet.connect(logoView.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, spacer);
        constraintSet.connect(logoView.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, spacer);
        // Tying top and bottom to the parent with zero margin centres the logo vertically within
        // the button.
        constraintSet.connect(logoView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
        constraintSet.connect(logoView.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);

        constraintSet.connect(textView.getId(), ConstraintSet.LEFT, logoView.getId(), ConstraintSet.RIGHT, textImageSpacer);
        constraintSet.connect(textView.getId(), ConstraintSet.START, logoView.getId(), ConstraintSet.END, textImageSpacer);
        // Top and bottom follow the logo, so the label's MATCH_CONSTRAINT height equals the logo's
        // height.
        constraintSet.connect(textView.getId(), ConstraintSet.TOP, logoView.getId(), ConstraintSet.TOP, 0);
        constraintSet.connect(textView.getId(), ConstraintSet.BOTTOM, logoView.getId(), ConstraintSet.BOTTOM, 0);

        constraintSet.connect(textView.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, spacer);
        constraintSet.connect(textView.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, spacer);
        return constraintSet;
    }

    /**
     * All constructors end here. The order matters: the views are created and added, then the
     * constraints are applied, because applyTo only affects children that are already present.
     */
    public AccountButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ImageView logoView = createLogoView(context);
        // The label gets the button's own attrs and defStyleAttr, so text, colour and size set on
        // the button in XML are read by the TextView.
        TextView textView = createLabelView(context, attrs, defStyleAttr);
        addViews(logoView, textView);

        buildConstraints(context, logoView, textView).applyTo(this);

        TypedArray args = null;
        // Reads only android:src from the button's attributes; index 0 in the returned array is
        // that attribute.
        int[] attrsArray = new int[] { android.R.attr.src };
        try {
            args = context.obtainStyledAttributes(attrs, attrsArray);
            Drawable icon = args.getDrawable(0);
            // With no src attribute, or with attrs null, a bundled fallback drawable is shown so
            // the logo is never left empty.
            if (icon == null) {
                icon = ContextCompat.getDrawable(context, R.drawable.fallback);
            }
            logoView.setImageDrawable(icon);
        } finally {
            // The null check is needed in case obtainStyledAttributes throws before args is
            // assigned; otherwise the TypedArray is always recycled.
            if (args != null) {
                args.recycle();
            }
        }

        // 2 dp is converted to pixels for the current screen density before it is set as
        // elevation.
        float elevation = DensityUtils.dpToPx(2, context);
        ViewCompat.setElevation(this, elevation);
    }

    private TextView createLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        final TextView view = new TextView(context, attrs, defStyleAttr);
        // ConstraintSet looks views up by id, so each child needs a unique generated id.
        view.setId(generateViewId());
        // Clears any background the shared attrs gave the label, so a background set on the button
        // is not drawn again behind the text.
        view.setBackground(null);
        return view;
    }

    private ImageView createLogoView(Context context) {
        final ImageView view = new ImageView(context);
        view.setId(generateViewId());
        return view;
    }
}
