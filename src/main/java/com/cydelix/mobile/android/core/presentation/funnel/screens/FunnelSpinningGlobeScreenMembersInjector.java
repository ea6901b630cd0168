package com.cydelix.mobile.android.core.presentation.funnel.screens;

import app.inject.session.factory.FunnelEvents;
import app.lesson.download2.LanguageCombinationSource;
import app.alphabet.repository.LessonRepository;


import com.cydelix.mobile.android.core.presentation.signup.commands.RegistrationCommand;

import caltatec.trainer.launch.CaltaTecNavigator;
import caltatec.trainer.launch.StartDemoLessonCommand;

/**
 * Each method writes one field of the screen directly, with no null check. Parameter names do not
 * follow the injected types: router holds a LessonRepository, session a
 * CaltaTecNavigator, config a StartDemoLessonCommand.
 */
public final class FunnelSpinningGlobeScreenMembersInjector {
    public static void injectPresenter(FunnelSpinningGlobeScreen instance, RegistrationCommand presenter) {
        instance.registrationCommand = presenter;
    }

    public static void injectRouter(FunnelSpinningGlobeScreen instance, LessonRepository router) {
        instance.lessonRepository = router;
    }

    public static void injectTracker(FunnelSpinningGlobeScreen instance, LanguageCombinationSource tracker) {
        instance.languageSource = tracker;
    }

    public static void injectPreferences(FunnelSpinningGlobeScreen instance, FunnelEvents preferences) {
        instance.funnelEvents = preferences;
    }

    public static void injectSession(FunnelSpinningGlobeScreen instance, CaltaTecNavigator session) {
        instance.caltaTecNavigator = session;
    }

    public static void injectConfig(FunnelSpinningGlobeScreen instance, StartDemoLessonCommand config) {
        instance.startDemoLessonCommand = config;
    }
}
