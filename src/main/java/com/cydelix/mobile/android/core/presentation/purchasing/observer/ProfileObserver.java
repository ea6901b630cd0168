/*
 * Callback type taking DisplayArgs; ProfileObserverImpl uses it to open the purchase screen.
 */
package com.cydelix.mobile.android.core.presentation.purchasing.observer;

import app.core.functional.Consumer;

import com.cydelix.mobile.android.core.presentation.base.injection.DisplayArgs;

public interface ProfileObserver extends Consumer<DisplayArgs> {
}
