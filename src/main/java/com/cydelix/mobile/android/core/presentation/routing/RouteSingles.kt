/*
 * createRouteSingle turns one router call into a Single that routes again on each subscription.
 * asEnvSource wraps a MaybeSource in FixedResolver.
 */
package com.cydelix.mobile.android.core.presentation.routing

import io.reactivex.MaybeSource
import io.reactivex.Single

fun <Path, Route : Any> Router<Path, *, Route>.createRouteSingle(path: Path): Single<Route> =
    Single.create(RouteSingleOnSubscribe(this, path))

fun <Env> MaybeSource<Env>.asEnvSource(): RouteSubscriber<Env> = FixedResolver(this)
