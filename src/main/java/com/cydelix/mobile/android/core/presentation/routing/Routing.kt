package com.cydelix.mobile.android.core.presentation.routing

/**
 * Routing describes the process of matching a Path to a Route according to an Environment.
 */
interface Routing<Path, Env, out Route> {
    /**
     * Also called with an env that is not accepted once no resolvers remain.
     */
    fun resolve(path: Path, env: Env): Route
    fun matches(path: Path): Boolean
    fun accepts(env: Env): Boolean
}
