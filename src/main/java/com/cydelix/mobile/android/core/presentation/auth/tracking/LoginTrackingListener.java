/*
 * Three login-stage callbacks, each given the AccountProvider involved; LoginTracker turns each
 * into an analytics event.
 */
package com.cydelix.mobile.android.core.presentation.auth.tracking;

import com.cydelix.mobile.android.core.presentation.appevents.AccountProvider;

public interface LoginTrackingListener {

  void onLoginSelected(AccountProvider provider);

  void onLoginFailure(AccountProvider provider);

  void onLoginSuccess(AccountProvider provider);

}
