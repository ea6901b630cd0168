/*
 * Watches the view model's trainerStep field. When it changes to NEXT_ITEM, it tells the host
 * trainer activity to increase progress and then move to the next trainer. Other step values are
 * ignored.
 */
package com.cydelix.mobile.android.core.caltatec.trainer.speakingscreen

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.cydelix.mobile.android.core.caltatec.trainer.CydelixTrainerActivity
import com.cydelix.mobile.android.core.caltatec.trainer.torlevan.viewmodels.TorleVanViewModel

class TrainerStepChangedCallback(private val fragment: TorleVanFragment) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // The unchecked cast assumes the callback is only registered on an ObservableField of
        // TrainerStep, as the fragment does. Any other sender throws.
        val trainerStep = (sender as ObservableField<TorleVanViewModel.TrainerStep>).get()
        if (trainerStep == TorleVanViewModel.TrainerStep.NEXT_ITEM) {
            (fragment.activity as CydelixTrainerActivity).run {
                incrementProgress()
                nextTrainer()
            }
        }
    }
}
