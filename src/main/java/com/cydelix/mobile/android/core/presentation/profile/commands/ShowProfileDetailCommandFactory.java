/*
 * Builds a new ShowProfileDetailCommand on each get call. It reads the addToDetailView flag and
 * the Navigator from their providers at that time, and it can reach the command's package-private
 * constructor from within the same package.
 */
package com.cydelix.mobile.android.core.presentation.profile.commands;

import dagger.internal.Factory;

import com.cydelix.mobile.android.core.presentation.alert.Navigator;

import javax.inject.Provider;

public final class ShowProfileDetailCommandFactory implements Factory<ShowProfileDetailCommand> {
  private final Provider<Boolean> addToDetailViewProvider;

  private final Provider<Navigator> navigatorProvider;

  public ShowProfileDetailCommandFactory(Provider<Boolean> addToDetailViewProvider,
      Provider<Navigator> navigatorProvider) {
    this.addToDetailViewProvider = addToDetailViewProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ShowProfileDetailCommand get() {
    // The flag is unboxed for the constructor, so a null from addToDetailViewProvider throws a
    // NullPointerException instead of defaulting to either branch.
    return new ShowProfileDetailCommand(addToDetailViewProvider.get(), navigatorProvider.get());
  }

  public static ShowProfileDetailCommandFactory create(Provider<Boolean> addToDetailViewProvider,
      Provider<Navigator> navigatorProvider) {
    return new ShowProfileDetailCommandFactory(addToDetailViewProvider, navigatorProvider);
  }
}
