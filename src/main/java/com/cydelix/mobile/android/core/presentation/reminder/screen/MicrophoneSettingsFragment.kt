/*
 * Settings screen that requests the RECORD_AUDIO runtime permission once its activity is created
 * and asks the view model to show the time picker once the permission is held. There are two ways
 * to reach showTimePicker: directly when the permission is already granted, or through
 * onRequestPermissionsResult after the system dialog. Menu selections and the data-binding
 * variable both go to the same view model, so a null view model makes each of these calls a no-op.
 */
package com.cydelix.mobile.android.core.presentation.reminder.screen

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MenuItem
import androidx.core.content.ContextCompat
import com.cydelix.mobile.android.core.presentation.base.DataBindingBaseFragment
import com.cydelix.mobile.android.core.presentation.binding.SettingsViewModelBinding
import com.cydelix.mobile.android.core.presentation.settings.viewmodel.ReminderSettingsView
import com.cydelix.mobile.android.it.R

class MicrophoneSettingsFragment : DataBindingBaseFragment<SettingsViewModelBinding, ReminderSettingsView>() {

    override val screenName: String = "MicSettings"

    override val layoutResource: Int = R.layout.settings_microphone

    override val toolbarId: Int = R.id.mic_settings_screen_toolbar

    override val toolbarTitle: String
        get() = getString(R.string.settings_microphone)

    override val isUpButtonSupported: Boolean = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // checkSelfPermission returns either PERMISSION_GRANTED or PERMISSION_DENIED, so anything
        // other than granted sends a new request.
        val permission = ContextCompat.checkSelfPermission(context!!, Manifest.permission.RECORD_AUDIO)
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // Calling the fragment's own requestPermissions routes the answer back to this
            // fragment's onRequestPermissionsResult with this request code.
            requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), PERMISSION_REQUEST_CODE_RECORD_AUDIO)
        } else {
            viewModel?.showTimePicker()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // With a null view model the item is reported as not handled (false), so other handlers
        // still get a chance at it.
        return viewModel?.onMenuItemSelected(item) ?: false
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            PERMISSION_REQUEST_CODE_RECORD_AUDIO -> {
                // getOrNull(0) covers an empty grantResults array, which Android delivers when the
                // request is interrupted; null is not GRANTED, so nothing happens, just as on a
                // denial.
                val result = grantResults.getOrNull(0)
                if (result == PackageManager.PERMISSION_GRANTED) {
                    viewModel?.showTimePicker()
                }
            }
        }
    }

    override fun onViewDataBindingCreated(binding: SettingsViewModelBinding) {
        binding.setViewModel(viewModel)
    }

    companion object {

        /**
         * Compared in onRequestPermissionsResult; results carrying any other code are ignored.
         */
        private const val PERMISSION_REQUEST_CODE_RECORD_AUDIO = 353

        @JvmStatic
        fun newInstance(): MicrophoneSettingsFragment = MicrophoneSettingsFragment()
    }
}
