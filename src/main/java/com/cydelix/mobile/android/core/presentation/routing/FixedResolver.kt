/*
 * A resolver that ignores env and always returns the same source it was built with.
 */
package com.cydelix.mobile.android.core.presentation.routing

import io.reactivex.MaybeSource

class FixedResolver<Env> internal constructor(
    private val source: MaybeSource<Env>
) : AbstractResolver<Env>() {

    override fun maybe(env: Env) = source
}
