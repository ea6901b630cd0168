/*
 * Dagger members injector for LoadingLessonScreen whose static methods each assign one dependency
 * straight into a field of the given screen instance, so those fields cannot be private. Each
 * method writes its value as passed and overwrites any earlier one, and the three methods can be
 * called in any order.
 */
package com.cydelix.mobile.android.core.presentation.lessonloading.screens;

import com.cydelix.mobile.android.core.presentation.alert.BooleanCommand;
import com.cydelix.mobile.android.core.presentation.base.injection.DisplayCommand;

import caltatec.trainer.launch.CaltaTecNavigator;
import dagger.MembersInjector;

public final class PurchaseMembersInjector implements MembersInjector<LoadingLessonScreen> {

  @Override
  public void injectMembers(LoadingLessonScreen instance) {
  }

  public static void injectGoBackCommand(LoadingLessonScreen instance, BooleanCommand goBackCommand
  ) {
    instance.goBackCommand = goBackCommand;
  }

  public static void injectStartCaltaTecCommand(LoadingLessonScreen instance,
      CaltaTecNavigator startCaltaTecCommand) {
    instance.startCaltaTecCommand = startCaltaTecCommand;
  }

  public static void injectResetPlayAllCommand(LoadingLessonScreen instance,
      DisplayCommand resetPlayAllCommand) {
    instance.resetPlayAllCommand = resetPlayAllCommand;
  }
}
