/*
 * Passes each route string received on the React Native bridge to
 * NavigationRouter.navigateFromEvent, together with the owning router.
 */
package com.cydelix.mobile.android.core.presentation.navigation2

import com.walmartlabs.electrode.reactnative.bridge.ElectrodeBridgeEventListener

internal class EventForwarder(
    private val owner: NavigationRouter
) : ElectrodeBridgeEventListener<String> {
    override fun onEvent(route: String) {
        NavigationRouter.navigateFromEvent(owner, route)
    }
}
