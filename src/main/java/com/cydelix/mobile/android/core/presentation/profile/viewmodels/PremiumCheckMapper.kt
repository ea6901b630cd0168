/*
 * Pairs each profile section with the user's premium flag, so later steps can filter on both.
 */
package com.cydelix.mobile.android.core.presentation.profile.viewmodels

import com.cydelix.mobile.android.core.presentation.profile.sections.ProfileSectionItem
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.Observables

/**
 * Pairs the [ProfileSectionItem] with the user's premium status.
 */
internal class PremiumCheckMapper(
    val viewModel: ProfileViewModelImpl,
) : Function<ProfileSectionItem, Observable<Pair<Boolean, ProfileSectionItem>>> {
    /**
     * zip emits once both sources have emitted, giving one (isPremium, item) pair per section; if
     * isAvailable fails, the resulting observable fails with that error.
     */
    override fun apply(item: ProfileSectionItem) = Observables.zip(
        viewModel.isUserPremiumUseCase.isAvailable().toObservable(),
        Observable.just(item)
    )
}
