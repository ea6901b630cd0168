/*
 * Blocks the speaking trainer until microphone permission is granted. On each start it checks
 * RECORD_AUDIO, reports the result to the view model, and then either opens the permission screen
 * with the same trainer item or sets the animated title. When the binding is created it connects
 * the view model, adds a long-click listener to the record button and adds a step callback that
 * moves the host activity forward.
 */
package com.cydelix.mobile.android.core.caltatec.trainer.speakingscreen

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import app.resources.LayoutIds
import app.res.StringIds
import app.torlevan.databinding.TorleVanBinding
import com.cydelix.mobile.android.core.data.entities.caltatec.TrainerType
import com.cydelix.mobile.android.core.domain.entities.tutorial.TrainerItem
import com.cydelix.mobile.android.core.caltatec.trainer.CydelixTrainerActivity
import com.cydelix.mobile.android.core.caltatec.trainer.TrainerBaseFragment
import com.cydelix.mobile.android.core.caltatec.trainer.torlevan.microphonepermission.screens.MicrophonePermissionScreen
import com.cydelix.mobile.android.core.caltatec.trainer.torlevan.viewmodels.TorleVanViewModel

class TorleVanFragment : TrainerBaseFragment<TorleVanBinding, TorleVanViewModel>() {

    override val trainerType: TrainerType
        get() = TrainerType.SPOKENREVIEW

    override val layoutResource: Int
        get() = LayoutIds.speaking_trainer

    override val trainerShown: String
        get() = "spokenreview"

    /**
     * The view model's onContinue runs before the base class teardown, and only if the view model
     * still exists.
     */
    override fun onDestroy() {
        viewModel?.onContinue()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()

        // This throws if the fragment is not attached to a context when onStart runs.
        val context = this.context!!

        // Show the mic permission screen if permission hasn't been granted
        if (androidx.core.content.ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The check runs again on every onStart, so once permission is granted a later start
            // takes the else branch.
            viewModel?.onMicrophonePermissionChecked(false)
            // The item comes from the "traineritem" key written by newInstance. Without it the
            // permission screen cannot be built, so the else branch throws.
            val item = arguments?.getParcelable<TrainerItem>("traineritem")
            if (item != null) {
                // The cast throws ClassCastException if any activity other than
                // CydelixTrainerActivity hosts this fragment.
                val activity = this.activity as CydelixTrainerActivity
                activity.showFragment(
                    MicrophonePermissionScreen.newInstance(item),
                    true
                )
            } else {
                throw Exception("A trainer item needs to be passed to this screen")
            }
        } else {
            viewModel?.onMicrophonePermissionChecked(true)
            (this.activity as CydelixTrainerActivity).setTitleAnimated((resources.getString(StringIds.torlevan_traineritem_title)), true)
        }

    }

    /**
     * Order matters here. trainerItem is set before init(context) is called, but externalCache is
     * only assigned after init, so init sees whatever externalCache held before.
     */
    override fun onViewDataBindingCreated(binding: TorleVanBinding) {

        binding.setViewModel(viewModel)
        binding.micRecordButton.setOnLongClickListener(TorleVanLongClickListener(this))
        // getParcelable returns null when the key is missing, and that null is stored as the
        // trainer item.
        viewModel?.trainerItem = arguments?.getParcelable("traineritem")
        viewModel?.trainerStep?.addOnPropertyChangedCallback(TrainerStepChangedCallback(this))
        viewModel?.init(context!!)
        viewModel?.externalCache = context?.externalCacheDir

    }

    companion object {
        @JvmStatic
        fun newInstance(trainerItem: TrainerItem): TorleVanFragment {

            val fragment = TorleVanFragment()
            // The argument is written under the same "traineritem" key that onStart and
            // onViewDataBindingCreated read.
            val args = Bundle()
            args.putParcelable("traineritem", trainerItem)
            fragment.arguments = args
            return fragment
        }
    }
}
