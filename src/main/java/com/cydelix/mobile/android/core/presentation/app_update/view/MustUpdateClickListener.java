/*
 * A debouncing click listener that forwards each accepted click, with its view, to
 * AppMustUpdateView.onDownloadClicked. DebouncingOnClickListener filters out rapid repeated
 * clicks.
 */
package com.cydelix.mobile.android.core.presentation.app_update.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MustUpdateClickListener extends DebouncingOnClickListener {

	final AppMustUpdateView_ViewBinding binding;
	final AppMustUpdateView view;

	MustUpdateClickListener(AppMustUpdateView_ViewBinding binding, AppMustUpdateView view) {
		this.binding = binding;
		this.view = view;
	}

	@Override
	public void doClick(View p0) {
		view.onDownloadClicked(p0);
	}
}
