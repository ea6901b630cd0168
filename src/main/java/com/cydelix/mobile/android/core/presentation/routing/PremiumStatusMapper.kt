/*
 * Works out the account type from the loaded learn languages and the current language combination.
 * The result is paired with the user.
 */
package com.cydelix.mobile.android.core.presentation.routing

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination
import com.cydelix.mobile.android.core.data.entities.ApiLearnLanguages
import com.cydelix.mobile.android.core.data.entities.ApiUser
import io.reactivex.functions.Function

internal class PremiumStatusMapper(
    private val owner: ResolveUserFunction,
    private val user: ApiUser
) :
    Function<Pair<List<ApiLearnLanguages>, ApiLanguageCombination>, Pair<AccountType, ApiUser>> {
    override fun apply(m: Pair<List<ApiLearnLanguages>, ApiLanguageCombination>): Pair<AccountType, ApiUser> {
        val learnLanguages = m.component1()
        val combination = m.component2()
        // If no language is premium, the account type passed into ResolveUserFunction is kept.
        var accountType = owner.pair.first
        // premium for the current learn language wins, any other premium language makes a customer
        for (learnLang in learnLanguages) {
            val target = learnLang.language
            if (learnLang.isPremium) {
                if (target == combination.learnLanguage) {
                    accountType = AccountType.PREMIUM
                    break
                } else {
                    accountType = AccountType.CUSTOMER
                }
            }
        }
        return Pair(accountType, user)
    }
}
