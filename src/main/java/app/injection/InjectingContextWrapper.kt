/*
 * Serves a Component as a system service, so injectorOf can fetch the injector through this
 * context by the injector service name.
 */
package app.injection

import android.content.Context
import android.content.ContextWrapper
import app.di.modules.Component

/** Custom Context in order to override getSystemService with injector. */
internal class InjectingContextWrapper(
    private val context: Context,
    private val factory: () -> Component,
    baseContext: Context
) : ContextWrapper(baseContext) {

    /**
     * Built on the first injector lookup and then reused for every later lookup.
     */
    private val injector by lazy(factory)

    override fun getSystemService(name: String): Any? =
        if (name == "com.cydelix.mobile.android.injector") injector else super.getSystemService(name)
}
