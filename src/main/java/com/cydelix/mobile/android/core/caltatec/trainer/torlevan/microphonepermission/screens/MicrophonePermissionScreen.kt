/*
 * Fragment that asks for microphone permission before a trainer item is shown in TorleVanFragment.
 * The item arrives in the arguments bundle, is read back when the data binding is created, and is
 * later handed on by PermissionResultListener. The permission button goes through
 * PermissionButtonListener to showPermissionDialog, and the host activity runs the request. The
 * close button acts as a back press.
 */
package com.cydelix.mobile.android.core.caltatec.trainer.torlevan.microphonepermission.screens

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.cydelix.mobile.android.core.domain.entities.tutorial.TrainerItem
import com.cydelix.mobile.android.core.caltatec.R
import app.torlevan.databinding.MicrophonePermissionBinding
import com.cydelix.mobile.android.core.caltatec.trainer.CydelixTrainerActivity
import com.cydelix.mobile.android.core.caltatec.trainer.TrainerBaseFragment
import com.cydelix.mobile.android.core.caltatec.trainer.torlevan.microphonepermission.viewmodels.MicrophonePermissionViewModel

class MicrophonePermissionScreen : TrainerBaseFragment<MicrophonePermissionBinding, MicrophonePermissionViewModel>() {
    companion object {
        /**
         * Stores the item under the "traineritem" key, which onViewDataBindingCreated reads back.
         */
        fun newInstance(trainerItem: TrainerItem) = MicrophonePermissionScreen().apply {
            arguments = Bundle().apply {
                putParcelable("traineritem", trainerItem)
            }
        }
    }

    override val layoutResource = R.layout.microphone_permission

    internal lateinit var trainerItem: TrainerItem

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<ImageView>(
            R.id.trainer_topbar_close
        ).setOnClickListener(CloseClickListener(this))
    }

    override fun onViewDataBindingCreated(binding: MicrophonePermissionBinding) {
        binding.setViewModel(viewModel)
        binding.setClickListener(PermissionButtonListener(this))

        // A missing item fails fast with an exception. trainerItem is lateinit, so
        // PermissionResultListener must not read it before this line has run.
        trainerItem = arguments?.getParcelable("traineritem")
            ?: throw Exception("A trainer item needs to be passed to this screen")
    }

    /**
     * Asks the hosting activity to request the microphone permission.
     */
    internal fun showPermissionDialog() {
        (activity as CydelixTrainerActivity).requestMicrophonePermission(
            PermissionResultListener(this)
        )
    }
}
