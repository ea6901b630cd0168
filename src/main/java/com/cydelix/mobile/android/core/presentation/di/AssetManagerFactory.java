/*
 * Supplies the app's AssetManager. Each get() pulls a Context from its provider and asks
 * PresentationModule for that context's assets, so nothing is cached here.
 */
package com.cydelix.mobile.android.core.presentation.di;

import android.content.Context;
import android.content.res.AssetManager;

import javax.inject.Provider;

public final class AssetManagerFactory implements dagger.internal.Factory<AssetManager> {
  private final Provider<Context> context;

  public AssetManagerFactory(Provider<Context> context) {
    this.context = context;
  }

  @Override
  public AssetManager get() {
    return provideAssetManager(context.get());
  }

  public static AssetManagerFactory create(Provider<Context> context) {
    return new AssetManagerFactory(context);
  }

  public static AssetManager provideAssetManager(Context context) {
    // checkNotNull throws a NullPointerException carrying this message if the module returns null.
    return dagger.internal.Preconditions.checkNotNull(
        PresentationModule.provideAssetManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
