/*
 * Pairs a billing-library SkuDetails with its matching ApiSku and an integer priority.
 */
package com.cydelix.mobile.android.core.presentation.billing

import com.android.billingclient.api.SkuDetails
import com.cydelix.mobile.android.core.data.entities.ApiSku

data class DecoratedSkuDetails(
    val details: SkuDetails,
    val sku: ApiSku,
    val priority: Int
)
