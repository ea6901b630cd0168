/*
 * RxJava mapper from a user to the personalized header text: the view model's context formats the
 * header string resource with the user's displayName.
 */
package com.cydelix.mobile.android.core.presentation.funnel.viewmodels

import com.cydelix.mobile.android.core.data.entities.ApiUser
import com.cydelix.mobile.android.it.R
import io.reactivex.functions.Function

internal class HeaderTextMapper(
    private val viewModel: FunnelQuestionnaireViewModelImpl
) : Function<ApiUser, String> {
    override fun apply(user: ApiUser): String = viewModel.context.getString(R.string.funnel_questionnaire_personalize_learning_header, user.displayName)
}
