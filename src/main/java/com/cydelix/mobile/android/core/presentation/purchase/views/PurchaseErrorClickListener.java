/*
 * ButterKnife click listener that PurchaseView_ViewBinding attaches to the purchase error button.
 * The debouncing base class ignores rapid repeat clicks and calls doClick, which forwards to
 * PurchaseView.onPurchaseErrorButtonClicked.
 */
package com.cydelix.mobile.android.core.presentation.purchase.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PurchaseErrorClickListener extends DebouncingOnClickListener {
    final PurchaseView_ViewBinding binding;

    final PurchaseView purchaseView;

    PurchaseErrorClickListener(PurchaseView_ViewBinding binding, PurchaseView purchaseView) {
        this.binding = binding;
        this.purchaseView = purchaseView;
    }

    @Override
    public void doClick(View view) {
        purchaseView.onPurchaseErrorButtonClicked();
    }
}
