/*
 * Shows a banner from subscriptions_banner_view whose only settable part is its text. The text
 * child is resolved on the first setBannerText call and reused after that.
 */
package com.cydelix.mobile.android.core.uilibrary

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.cydelix.mobile.android.it.R

/**
 * Banner that advertises the subscriptions: an icon, a text and a button.
 */
class SubscriptionsBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val bannerText by lazy(SubscriptionsBannerTextSupplier(this))

    init {
        inflate(context, R.layout.subscriptions_banner_view, this)
    }

    /**
     * A null text shows an empty banner text.
     */
    fun setBannerText(text: CharSequence?) {
        bannerText.text = text
    }
}
