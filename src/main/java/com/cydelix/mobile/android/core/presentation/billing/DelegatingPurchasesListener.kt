/*
 * Receives billing purchase updates and forwards each one to the current delegate, so the receiver
 * can be swapped after this listener is registered.
 */
package com.cydelix.mobile.android.core.presentation.billing

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener

open class DelegatingPurchasesListener: PurchasesUpdatedListener {
    var delegate: PurchasesUpdatedListener? = null

    override fun onPurchasesUpdated(responseCode: Int, purchases: MutableList<Purchase>?) {
        // The update is dropped when no delegate is set.
        delegate?.onPurchasesUpdated(responseCode, purchases)
    }
}
