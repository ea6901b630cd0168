package com.cydelix.mobile.android.core.presentation.base.viewmodels

import i.a.b_2

import io.reactivex.functions.Consumer

internal object StatisticsErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // The error is passed on with a fixed message and not rethrown.
        b_2.b(t, "Failed to load statistics")
    }
}
