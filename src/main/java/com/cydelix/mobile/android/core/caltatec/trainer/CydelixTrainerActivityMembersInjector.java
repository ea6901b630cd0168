package com.cydelix.mobile.android.core.caltatec.trainer;

import androidx.fragment.app.Fragment;

import app.media.config.MediaConfig;
import app.media.player.SoundPlayer;
import app.media.image.ImageLoaderFactory;
import app.network.headers.HttpHeadersProvider;
import app.lesson.download2.ClassifiedErrorProvider;
import app.di.factory.reminder.CaltaTecEvent;
import app.lesson.ui.AttemptLogger;
import app.lesson.support.ContinueLessonStorage;
import app.lesson.support.LocaleCodeMap;
import app.speech.GoogleSpeechRecognizer;
import app.factory.TrainerViewModel;
import app.tracking.ScreenTracker;
import app.ui.base.viewmodel.ViewModelFactory;

import b.d.a.a.f_2;

import c.a_2;
import c.b_2;

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination;
import com.cydelix.mobile.android.core.data.entities.ApiUser;

import d.a.k.d_2;

import dagger.android.DispatchingAndroidInjector;

/**
 * Static setters that write each dependency straight into a field of CydelixTrainerActivity, so
 * those fields must be reachable from this package. Nothing is checked: a null argument is stored
 * as is, and calling a setter again replaces the earlier value.
 */
public final class CydelixTrainerActivityMembersInjector implements b_2<CydelixTrainerActivity> {

  public static void injectFragmentInjector(
      CydelixTrainerActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  /**
   * Stores the f_2 object itself, not a boolean. The same holds for the other f_2 fields below.
   */
  public static void injectSoundPoolEnabled(
      CydelixTrainerActivity instance,
      f_2<Boolean> soundPoolEnabled) {
    instance.soundPoolEnabled = soundPoolEnabled;
  }

  public static void injectRemoteFlagEnabled(
      CydelixTrainerActivity instance,
      f_2<Boolean> remoteFlagEnabled) {
    instance.remoteFlagEnabled = remoteFlagEnabled;
  }

  public static void injectFeatureFlagEnabled(
      CydelixTrainerActivity instance,
      f_2<Boolean> featureFlagEnabled) {
    instance.featureFlagEnabled = featureFlagEnabled;
  }

  /**
   * Stores the a_2 holder as given, like the other a_2 setters here.
   */
  public static void injectTrainerViewModelFactory(
      CydelixTrainerActivity instance,
      a_2<ViewModelFactory<TrainerViewModel>> trainerViewModelFactory) {
    instance.trainerViewModelFactory = trainerViewModelFactory;
  }

  /**
   * The field called trainerNavigator holds a SoundPlayer; go by the type, not the name.
   */
  public static void injectTrainerNavigator(CydelixTrainerActivity instance,
      SoundPlayer trainerNavigator) {
    instance.trainerNavigator = trainerNavigator;
  }

  public static void injectContentProvider(CydelixTrainerActivity instance,
      a_2<ImageLoaderFactory> contentProvider) {
    instance.contentProvider = contentProvider;
  }

  public static void injectAudioProvider(CydelixTrainerActivity instance,
      a_2<AttemptLogger> audioProvider) {
    instance.audioProvider = audioProvider;
  }

  public static void injectSpeechProvider(CydelixTrainerActivity instance,
      a_2<MediaConfig> speechProvider) {
    instance.speechProvider = speechProvider;
  }

  /**
   * Stores the d_2 object as given.
   */
  public static void injectTrainerEvents(CydelixTrainerActivity instance,
      d_2<CaltaTecEvent> trainerEvents) {
    instance.trainerEvents = trainerEvents;
  }

  public static void injectProgressTracker(CydelixTrainerActivity instance,
      ScoreTracker progressTracker) {
    instance.progressTracker = progressTracker;
  }

  public static void injectProgressRepository(CydelixTrainerActivity instance,
      ContinueLessonStorage progressRepository) {
    instance.progressRepository = progressRepository;
  }

  public static void injectClassifiedErrorStore(CydelixTrainerActivity instance,
      ClassifiedErrorProvider classifiedErrorStore) {
    instance.classifiedErrorStore = classifiedErrorStore;
  }

  public static void injectMicrophoneActive(
      CydelixTrainerActivity instance,
      f_2<Boolean> microphoneActive) {
    instance.microphoneActive = microphoneActive;
  }

  public static void injectLanguageMapper(CydelixTrainerActivity instance,
      LocaleCodeMap languageMapper) {
    instance.languageMapper = languageMapper;
  }

  public static void injectTrainerContext(CydelixTrainerActivity instance,
      ScreenTracker trainerContext) {
    instance.trainerContext = trainerContext;
  }

  /**
   * Plain values are stored directly, unlike the wrapped dependencies above.
   */
  public static void injectLanguageCombination(CydelixTrainerActivity instance,
      ApiLanguageCombination languageCombination) {
    instance.languageCombination = languageCombination;
  }

  public static void injectUser(CydelixTrainerActivity instance, ApiUser user) {
    instance.user = user;
  }

  public static void injectSettingsProvider(
      CydelixTrainerActivity instance,
      a_2<GoogleSpeechRecognizer> settingsProvider) {
    instance.settingsProvider = settingsProvider;
  }

  public static void injectSettingsOpener(CydelixTrainerActivity instance,
      HttpHeadersProvider settingsOpener) {
    instance.settingsOpener = settingsOpener;
  }
}
