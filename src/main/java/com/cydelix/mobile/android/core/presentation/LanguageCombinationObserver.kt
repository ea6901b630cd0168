package com.cydelix.mobile.android.core.presentation

import com.cydelix.mobile.android.core.common.tracking.models.l1Property
import com.cydelix.mobile.android.core.common.tracking.models.l2Property
import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import timber.log.Timber

/**
 * Reports the observed language combination as the user's L1 and L2 properties. The subscription
 * is held in the activity's disposables, so onStop() releases it.
 */
internal class LanguageCombinationObserver(
    private val activity: MainActivity
) : SingleObserver<ApiLanguageCombination> {

    override fun onSubscribe(d: Disposable) {
        activity.disposables.add(d)
    }

    override fun onSuccess(languageCombination: ApiLanguageCombination) {
        activity.analytics.track(l1Property(languageCombination.displayLanguage))
        activity.analytics.track(l2Property(languageCombination.learnLanguage))
    }

    override fun onError(e: Throwable) {
        Timber.e(e, "Failed to observe the language combination")
    }
}
