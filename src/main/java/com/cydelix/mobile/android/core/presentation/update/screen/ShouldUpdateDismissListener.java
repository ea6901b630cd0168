/*
 * Callback interface whose single method takes no arguments and is called on dismissal.
 */
package com.cydelix.mobile.android.core.presentation.update.screen;

public interface ShouldUpdateDismissListener {
  void onDismiss();
}
