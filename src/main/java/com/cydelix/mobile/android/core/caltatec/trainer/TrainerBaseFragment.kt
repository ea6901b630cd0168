package com.cydelix.mobile.android.core.caltatec.trainer

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.ui.base.ToolbarTarget
import app.ui.base.LocaleActivity
import com.cydelix.mobile.android.core.data.entities.caltatec.TrainerType
import dagger.android.support.AndroidSupportInjection

/**
 * Base fragment that trainer fragments can extend. This takes care of
 * inflating the data binding layout and adding the viewmodel
 * as lifecycle observer.
 */
abstract class TrainerBaseFragment<V : ViewDataBinding, VM : ToolbarTarget> : Fragment() {

    /**
     * When this is null, no lifecycle observer is added or removed.
     */
    var viewModel: VM? = null
    protected abstract val layoutResource: Int
    protected open val trainerType: TrainerType = TrainerType.NONE
    protected open val trainerShown: String = ""

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so injected members, including viewModel, are set
        // before the observer is added.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // Attaching to any host that is not a LocaleActivity throws.
        if (context !is LocaleActivity) {
            throw IllegalStateException("TrainerBaseFragment cannot be attached to a context that doesn't extend BaseActivity")
        }
        // The observer is added to the fragment's lifecycle and removed again in onDetach.
        viewModel?.let { lifecycle.addObserver(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A layout resource of 0 means the fragment has no view, and onViewDataBindingCreated is
        // never called.
        if (layoutResource == 0) {
            return null
        }

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = DataBindingUtil.inflate<V>(inflater, layoutResource, container, false)
        onViewDataBindingCreated(binding)
        return binding.root
    }

    /**
     * The trainer flipper, like any ViewFlipper, hides a view added while the leaving trainer's
     * view is still there, and the fragment manager keeps the visibility the view has now, so the
     * page is made visible here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.visibility = View.VISIBLE
    }

    override fun onDetach() {
        super.onDetach()
        viewModel?.let {
            lifecycle.removeObserver(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view can be destroyed and recreated while the fragment stays attached, so
        // releaseTrainer can run more than once per attach.
        releaseTrainer()
    }

    protected abstract fun onViewDataBindingCreated(binding: V)

    /**
     * Called when the fragment's view is destroyed, so the trainer can
     * release what it holds.
     */
    open fun releaseTrainer() {
    }

    companion object
}
