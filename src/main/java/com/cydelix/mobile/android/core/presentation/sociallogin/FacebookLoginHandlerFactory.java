/*
 * Dagger factory that produces a FacebookSocialLoginFlow on every get(). It hands the flow the
 * Facebook LoginManager, the CallbackManager, the MainActivity and a LoginCallbackAdapter. Nothing
 * is resolved at construction; each get() pulls all four providers in that order.
 */
package com.cydelix.mobile.android.core.presentation.sociallogin;

import com.cydelix.mobile.android.core.presentation.MainActivity;
import com.cydelix.mobile.android.core.presentation.auth.sociallogin.options.LoginCallbackAdapter;
import com.facebook.login.LoginManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookLoginHandlerFactory implements Factory<FacebookSocialLoginFlow> {
  /**
   * Providers are held rather than instances, so the activity and the Facebook SDK objects are
   * looked up on each get(), not captured when the factory is made.
   */
  private final Provider<LoginManager> facebookLoginManager;
  private final Provider<com.facebook.CallbackManager> facebookCallbackManager;
  private final Provider<MainActivity> mainActivity;
  private final Provider<LoginCallbackAdapter> callbackAdapter;

  public FacebookLoginHandlerFactory(Provider<LoginManager> facebookLoginManager,
                                     Provider<com.facebook.CallbackManager> facebookCallbackManager,
                                     Provider<MainActivity> mainActivity,
                                     Provider<LoginCallbackAdapter> callbackAdapter) {
    this.facebookLoginManager = facebookLoginManager;
    this.facebookCallbackManager = facebookCallbackManager;
    this.mainActivity = mainActivity;
    this.callbackAdapter = callbackAdapter;
  }

  /**
   * Static equivalent of the constructor; it adds no checks.
   */
  public static FacebookLoginHandlerFactory create(Provider<LoginManager> facebookLoginManager,
                                                   Provider<com.facebook.CallbackManager> facebookCallbackManager,
                                                   Provider<MainActivity> mainActivity,
                                                   Provider<LoginCallbackAdapter> callbackAdapter) {
    return new FacebookLoginHandlerFactory(facebookLoginManager, facebookCallbackManager,
      mainActivity, callbackAdapter);
  }

  @Override
  public FacebookSocialLoginFlow get() {
    // The arguments follow FacebookSocialLoginFlow's constructor order. A fresh flow is built on
    // every call, so no flow instance is shared between callers of this factory.
    return new FacebookSocialLoginFlow(facebookLoginManager.get(), facebookCallbackManager.get(),
      mainActivity.get(), callbackAdapter.get());
  }
}
