/*
 * A debouncing click listener for the close button that calls AppShouldUpdateView.onCloseClick.
 * The clicked view is not passed on, and rapid repeated clicks are filtered out.
 */
package com.cydelix.mobile.android.core.presentation.app_update.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShouldUpdateClickListener extends DebouncingOnClickListener {

	final AppShouldUpdateView_ViewBinding binding;
	final AppShouldUpdateView view;

	ShouldUpdateClickListener(AppShouldUpdateView_ViewBinding binding, AppShouldUpdateView view) {
		this.binding = binding;
		this.view = view;
	}

	@Override
	public void doClick(View p0) {
		view.onCloseClick();
	}
}
