package com.cydelix.mobile.android.core.presentation.di;

import com.cydelix.mobile.android.core.presentation.purchasing.fragment.PurchaseFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent typed to PurchaseFragment. Its Builder adds no members.
 */
public interface ScreenSubcomponent25 extends AndroidInjector<PurchaseFragment> {
    interface Builder extends AndroidInjector.Factory<PurchaseFragment> {
    }
}
