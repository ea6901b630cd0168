package com.cydelix.mobile.android.core.presentation.funnel.screens;

import app.inject.session.factory.FunnelEvents;
import app.lesson.download2.LanguageCombinationSource;
import app.alphabet.repository.LessonRepository;

import c.b_2;

import com.cydelix.mobile.android.core.presentation.signup.commands.RegistrationCommand;

import caltatec.trainer.launch.CaltaTecNavigator;
import caltatec.trainer.launch.StartDemoLessonCommand;

/**
 * Each method writes one field of the screen directly, with no null check. Field names follow the
 * screen, not the injected types: router holds a LessonRepository, session a
 * CaltaTecNavigator, config a StartDemoLessonCommand.
 */
public final class FunnelSpinningGlobeScreenMembersInjector implements b_2<FunnelSpinningGlobeScreen> {
    public static void injectPresenter(FunnelSpinningGlobeScreen instance, RegistrationCommand presenter) {
        instance.presenter = presenter;
    }

    public static void injectRouter(FunnelSpinningGlobeScreen instance, LessonRepository router) {
        instance.router = router;
    }

    public static void injectTracker(FunnelSpinningGlobeScreen instance, LanguageCombinationSource tracker) {
        instance.tracker = tracker;
    }

    public static void injectPreferences(FunnelSpinningGlobeScreen instance, FunnelEvents preferences) {
        instance.preferences = preferences;
    }

    public static void injectSession(FunnelSpinningGlobeScreen instance, CaltaTecNavigator session) {
        instance.session = session;
    }

    public static void injectConfig(FunnelSpinningGlobeScreen instance, StartDemoLessonCommand config) {
        instance.config = config;
    }
}
