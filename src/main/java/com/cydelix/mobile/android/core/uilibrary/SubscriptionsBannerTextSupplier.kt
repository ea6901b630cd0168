/*
 * Gives the text view of a SubscriptionsBannerView as a function value, looking it up by id on
 * each call.
 */
package com.cydelix.mobile.android.core.uilibrary

import android.widget.TextView

internal class SubscriptionsBannerTextSupplier(private val subscriptionsBannerView: SubscriptionsBannerView) : () -> TextView {

    override fun invoke(): TextView {
        return subscriptionsBannerView.findViewById(ViewIdResources.subscriptions_banner_text)
    }
}
