/*
 * Forwards clicks to the view model's backClickListener, read at click time; when it is null the
 * click does nothing.
 */
package com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels

import android.view.View

private class ForwardingClickListener(private val viewModel: LessonListViewModelImpl): View.OnClickListener {
        override fun onClick(view: View?) {
            viewModel.backClickListener?.onClick(view)
        }
    }
