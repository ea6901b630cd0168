/*
 * Maps route names that arrive as "navigate" string events on the Electrode React Native bridge to
 * native actions, and runs the matching action. The constructor fills a fixed two-entry route
 * table, then registers the bridge listener and keeps its id. onDestroy removes that listener so
 * later events stop reaching this router. Routes enter through the static navigateFromEvent. It
 * forwards to the private navigateTo, which logs unknown routes instead of throwing.
 */
package com.cydelix.mobile.android.core.presentation.navigation2

import com.cydelix.mobile.android.core.presentation.launcher.BackNavigationCommand
import com.cydelix.mobile.android.core.presentation.navigation.commands.NavigationCommand
import app.core.functional.Action
import com.walmartlabs.electrode.reactnative.bridge.ElectrodeBridgeHolder
import com.walmartlabs.electrode.reactnative.bridge.EventListenerProcessor
import java.util.HashMap
import java.util.UUID

class NavigationRouter(
    wrappedGoBack: BackNavigationCommand,
    displayFunnelQuestionnaireScreenCommand: NavigationCommand
) : NativeNavigationDisposable {

    private val routes = HashMap<String, Action>()
    private var listenerId: UUID? = null

    init {
        routes["back"] = wrappedGoBack
        routes["placementTest.nextStep"] = displayFunnelQuestionnaireScreenCommand
        // The table is filled before the listener is registered, so any event arriving after
        // registration finds its routes. A null id leaves nothing for onDestroy to remove.
        listenerId = EventListenerProcessor("navigate", String::class.java, EventForwarder(this)).execute()
    }

    override fun onDestroy() {
        // Clearing the id makes a second call do nothing.
        listenerId?.let {
            ElectrodeBridgeHolder.removeEventListener(it)
            listenerId = null
        }
    }

    private fun navigateTo(route: String) {
        timber.log.Timber.d("LearnerTools:Navigation, Routing $route.")
        if (routes.containsKey(route)) {
            routes[route]!!.execute()
        } else {
            timber.log.Timber.e("LearnerTools:Navigation, Route $route does not exist.")
        }
    }

    companion object {
        // Called by the bridge event listener with the requested route.
        @JvmStatic
        fun navigateFromEvent(router: NavigationRouter, route: String) {
            router.navigateTo(route)
        }
    }
}
