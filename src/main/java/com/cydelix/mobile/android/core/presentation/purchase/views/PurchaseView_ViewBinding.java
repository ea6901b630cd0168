/*
 * ButterKnife binding that fills PurchaseView's view fields from the inflated layout and wires the
 * purchase error button to PurchaseErrorClickListener. unbind() reverses all of it, once.
 */
package com.cydelix.mobile.android.core.presentation.purchase.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydelix.mobile.android.it.R;

public class PurchaseView_ViewBinding implements Unbinder {
    private PurchaseView view;

    /**
     * Kept separately so that unbind() can remove the click listener after the target's field has
     * been cleared.
     */
    private View purchaseErrorButtonView;

    public PurchaseView_ViewBinding(PurchaseView target,
                                    View source) {
        view = target;

        // Each findRequiredView call throws if its id is absent from the layout, so a missing view
        // fails at bind time rather than later in an observer.
        target.loadingSpinner = Utils.findRequiredView(source,
                R.id.purchase_screen_loading_spinner,
                "field 'loadingSpinner'");
        // The typed variant also checks that the found view can be cast to TextView.
        target.descriptionText = Utils.findRequiredViewAsType(source,
                R.id.purchase_screen_description,
                "field 'descriptionText'",
                TextView.class);
        target.setupErrorText = Utils.findRequiredView(source,
                R.id.purchase_screen_setup_error_text,
                "field 'setupErrorText'");
        target.purchaseErrorText = Utils.findRequiredView(source,
                R.id.purchase_screen_purchase_error_text,
                "field 'purchaseErrorText'");
        purchaseErrorButtonView = Utils.findRequiredView(source,
                R.id.purchase_screen_purchase_error_button,
                "field 'purchaseErrorButton' and method 'onPurchaseErrorButtonClicked'");
        target.purchaseErrorButton = purchaseErrorButtonView;
        purchaseErrorButtonView.setOnClickListener(new PurchaseErrorClickListener(this, target));
        target.buttonContainer = Utils.findRequiredViewAsType(source,
                R.id.purchase_screen_button_container,
                "field 'buttonContainer'",
                ViewGroup.class);
        target.somethingWentWrong = Utils.findRequiredView(source,
                R.id.purchase_screen_something_went_wrong,
                "field 'somethingWentWrong'");
    }

    @Override
    public void unbind() {
        PurchaseView target = view;
        // A second unbind() throws, because the first one set view to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        view = null;

        target.loadingSpinner = null;
        target.descriptionText = null;
        target.setupErrorText = null;
        target.purchaseErrorText = null;
        target.purchaseErrorButton = null;
        target.buttonContainer = null;
        target.somethingWentWrong = null;

        // Detaching the listener stops clicks from reaching a view whose fields are now null.
        purchaseErrorButtonView.setOnClickListener(null);
        purchaseErrorButtonView = null;
    }
}
