/*
 * Base fragment that shows a React Native mini app as its view. Subclasses provide the mini app
 * name and store props through setMiniAppProps before the fragment is shown. During attach the
 * fragment is injected and an Electrode delegate is created for the host Activity. onCreateView
 * asks that delegate for the mini app root view, and the pause, resume and destroy callbacks are
 * forwarded to it.
 */
package com.cydelix.mobile.android.core.presentation.navigation2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.walmartlabs.ern.container.ElectrodeReactActivityDelegate
import com.cydelix.mobile.android.core.presentation.base.Screen
import dagger.android.support.AndroidSupportInjection

abstract class MiniAppFragment : Fragment(), Screen {

    protected abstract val miniAppName: String

    /**
     * Key under which the props bundle is nested inside the fragment arguments, so it is kept
     * apart from any other arguments.
     */
    private val miniAppPropsKey = "MiniAppProps"

    private lateinit var reactActivityDelegate: ElectrodeReactActivityDelegate

    /**
     * Creates the arguments bundle if needed, so props can be set on a newly built fragment that
     * has no arguments yet.
     */
    protected fun setMiniAppProps(bundle: Bundle) {
        if (arguments == null) {
            arguments = Bundle()
        }
        arguments!!.putBundle(miniAppPropsKey, bundle)
    }

    /**
     * Returns null if no props were ever set; that null is then passed to the delegate as is.
     */
    protected fun getMiniAppProps(): Bundle? {
        return arguments?.getBundle(miniAppPropsKey)
    }

    /**
     * Injection runs here, before onCreateView, so subclass lateinit fields are filled before the
     * view exists and before onDestroy reads them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)

        // The Electrode delegate needs an Activity; any other context fails the attach with a
        // RuntimeException.
        if (context is Activity) {
            reactActivityDelegate = ElectrodeReactActivityDelegate(context)
        } else {
            throw RuntimeException("$context must implement Activity")
        }
    }

    /**
     * The view is the mini app root created by the delegate; the inflater and container are not
     * used.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        reactActivityDelegate.createMiniAppRootView(miniAppName, getMiniAppProps())

    override fun onDestroy() {
        super.onDestroy()
        reactActivityDelegate.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        reactActivityDelegate.onPause()
    }

    override fun onResume() {
        super.onResume()
        reactActivityDelegate.onResume()
    }
}
