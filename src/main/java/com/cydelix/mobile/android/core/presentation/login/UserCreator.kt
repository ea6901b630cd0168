/*
 * Contract for creating a user from an ApiUser, with the result reported by a Completable.
 */
package com.cydelix.mobile.android.core.presentation.login

import com.cydelix.mobile.android.core.data.entities.ApiUser
import io.reactivex.Completable

interface UserCreator {

    fun createUser(user: ApiUser): Completable
}
