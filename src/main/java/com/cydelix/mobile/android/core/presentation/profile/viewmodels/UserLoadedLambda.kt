/*
 * Copies the loaded user's name and email into the view model's bindable fields; other fields,
 * such as userFullName, are left unchanged.
 */
package com.cydelix.mobile.android.core.presentation.profile.viewmodels

import com.cydelix.mobile.android.core.data.entities.ApiUser

/**
 * Sets the loaded user's details on the view model.
 */
internal class UserLoadedLambda(private val viewModel: ProfileViewModelImpl) : (ApiUser) -> Unit {

    override fun invoke(user: ApiUser) {
        onUserLoaded(user)
    }

    private fun onUserLoaded(user: ApiUser) {
        viewModel.userName.set(user.name)
        viewModel.userEmail.set(user.email)
    }
}
