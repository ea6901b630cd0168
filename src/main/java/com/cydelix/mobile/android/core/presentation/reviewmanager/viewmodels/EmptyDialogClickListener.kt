package com.cydelix.mobile.android.core.presentation.reviewmanager.viewmodels

import android.content.DialogInterface

/**
 * Dialog click listener with no effect; a plain AlertDialog button still closes its dialog.
 */
internal object EmptyDialogClickListener : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, i: Int) {

    }
}
