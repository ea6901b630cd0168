/*
 * Single entry point that turns a route, an optional user and an optional disposable container
 * into navigation.
 */
package com.cydelix.mobile.android.core.presentation.splash.routing

import com.cydelix.mobile.android.core.data.entities.ApiUser
import com.cydelix.mobile.android.core.presentation.routing.CydelixRoute
import io.reactivex.internal.disposables.DisposableContainer

interface Router {
    fun route(route: CydelixRoute, user: ApiUser?, callback: DisposableContainer?)
}
