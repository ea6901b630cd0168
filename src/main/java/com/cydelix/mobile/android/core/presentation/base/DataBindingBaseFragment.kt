/*
 * Base fragment that inflates a data-binding layout, passes the binding to subclasses and sets up
 * the host activity's toolbar and bottom navigation from overridable properties. onAttach injects
 * dependencies, requires a LocaleActivity host and registers viewModel as a lifecycle observer.
 * onCreateView inflates layoutResource, finds the toolbar and calls onViewDataBindingCreated. Each
 * onResume then applies the toolbar and bottom bar settings to the activity, and onDetach removes
 * the observer.
 */
package com.cydelix.mobile.android.core.presentation.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.ui.base.LocaleActivity
import app.ui.base.ToolbarTarget
import dagger.android.support.AndroidSupportInjection

abstract class DataBindingBaseFragment<V : ViewDataBinding, VM : ToolbarTarget> : Fragment(), Screen {

    companion object

    // Toolbar title.
    protected open val toolbarTitle: String = ""

    // Id of the menu. 0 means no menu is inflated.
    protected open val menuResource: Int = 0

    // Id of the toolbar. 0 means no toolbar is configured.
    protected open val toolbarId: Int = 0

    // Up button behavior
    protected open val isUpButtonSupported: Boolean = false

    /**
     * Passed to the host activity's applyTheme on every resume.
     */
    protected open val bottomNavigationBarVisibility: Int = View.GONE

    // Selected item on the BottomNavigationBar.
    protected open val setBottomNavigationBarSelectedItem: Int = 0

    /**
     * Set only when toolbarId is non-zero and the inflated layout contains that view. Null makes
     * onResume clear the activity's action bar.
     */
    private var toolbar: Toolbar? = null

    protected abstract val layoutResource: Int

    /**
     * Registered as an observer only if it is non-null when onAttach runs. Assigning it later does
     * not register it.
     */
    var viewModel: VM? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Activate Menu Items.
        if (toolbarId != 0) {
            // The options menu is enabled only with a toolbar, so menuResource has no effect when
            // toolbarId is 0.
            setHasOptionsMenu(true)
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before the viewModel check below, so an injected viewModel can be
        // registered.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

        if (context !is LocaleActivity) {
            // The unchecked cast in onResume relies on this check.
            throw IllegalStateException("DataBindingBaseFragment cannot be attached to a context that doesn't extend BaseActivity")
        }
        viewModel?.let { lifecycle.addObserver(it) }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        if (menuResource != 0) {
            inflater.inflate(menuResource, menu)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Create View.
        if (layoutResource == 0) {
            // With no view, toolbar stays null and onViewDataBindingCreated is never called.
            return null
        }
        val viewDataBinding: V = DataBindingUtil.inflate(inflater, layoutResource, container, false)

        // Configure Toolbar if required.
        if (toolbarId != 0) {
            toolbar = viewDataBinding.root.findViewById(toolbarId)
        }

        // The toolbar is already resolved at this point, before the root is returned.
        onViewDataBindingCreated(viewDataBinding)

        // Return View.
        return viewDataBinding.root
    }

    protected abstract fun onViewDataBindingCreated(binding: V)

    override fun onDetach() {
        super.onDetach()
        // This undoes the registration made in onAttach.
        viewModel?.let { lifecycle.removeObserver(it) }
    }

    override fun onResume() {
        // Standard onResume().
        super.onResume()

        // Configure Toolbar
        val baseActivity = (activity as LocaleActivity)
        // With toolbarId 0 the toolbar is null, so setSupportActionBar(null) clears any action bar
        // left by another fragment.
        toolbar?.let { toolbar ->
            baseActivity.setSupportActionBar(toolbar)

            baseActivity.supportActionBar?.setTitle(toolbarTitle)
            baseActivity.supportActionBar?.setDisplayHomeAsUpEnabled(isUpButtonSupported)
        } ?: baseActivity.setSupportActionBar(null)

        // Apply BottomNavigationBar visibility.
        baseActivity.applyTheme(bottomNavigationBarVisibility)

        // Configure home BottomNavigationBar.
        baseActivity.applyLayout(setBottomNavigationBarSelectedItem)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbind()
    }

    /**
     * Unbind the view.
     */
    open fun unbind() {}
}
