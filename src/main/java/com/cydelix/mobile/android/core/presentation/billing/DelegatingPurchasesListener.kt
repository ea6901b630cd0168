package com.cydelix.mobile.android.core.presentation.billing

import com.android.billingclient.api.r
import com.android.billingclient.api.s

open class DelegatingPurchasesListener: s {
    var delegate: s? = null

    /**
     * Forwards every call to delegate; ignored while delegate is null.
     */
    override fun a(responseCode: Int, purchases: MutableList<r>?) {
        delegate?.a(responseCode, purchases)
    }
}
