/*
 * Fragment showing a single onboarding page. newInstance stores the page model as a Parcelable in
 * the fragment arguments, and onCreateView reads it back into a freshly inflated binding. Because
 * the model travels in the arguments, the framework can recreate the fragment with its page after
 * a configuration change.
 */
package com.cydelix.mobile.android.core.presentation.onboarding.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cydelix.mobile.android.core.presentation.binding.OnboardingPageBinding
import com.cydelix.mobile.android.core.presentation.onboarding.items.OnboardingPageItem

/**
 * Represents a page in onboarding.
 */
class OnboardingPageFragment : Fragment() {

    companion object {

        /**
         * Bundle key shared by newInstance and onCreateView; both must use the same key.
         */
        private const val pageModelKey = "page.model"

        fun newInstance(pageModel: OnboardingPageItem) =
            OnboardingPageFragment().apply {
                arguments = Bundle().apply { putParcelable(pageModelKey, pageModel) }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        val binding = OnboardingPageBinding.inflate(inflater, container, false)
        // If the arguments are absent or lack the key, the binding receives a null view model.
        binding.setViewModel(arguments?.getParcelable(pageModelKey))
        return binding.root
    }
}
