package com.cydelix.mobile.android.core.presentation.rateapp.tracking;

/**
 * A listener that receives callbacks about the use of rate us.
 */
public interface RateUsListener {
    /**
     * Both callbacks take the item's displayed name, which the tracker reports as item_text.
     */
    void onRateUsItemShown(String itemName);
    void onRateUsItemSelected(String itemName);
}
