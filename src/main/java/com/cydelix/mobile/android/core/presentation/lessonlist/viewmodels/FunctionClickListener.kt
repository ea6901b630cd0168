/*
 * Adapts a (View) -> Unit function to View.OnClickListener, calling it on each click.
 */
package com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels

import android.view.View

internal class FunctionClickListener(private val function: ((View) -> Unit)) : View.OnClickListener {
    override fun onClick(view: View) {
        function(view)
    }
}
