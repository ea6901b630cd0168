/*
 * Supplies one shared, stateless dialog click handler whose click does nothing itself.
 */
package com.cydelix.mobile.android.core.presentation.invitefriends.screens

import android.content.DialogInterface

object DismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {}
}
