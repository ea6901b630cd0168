/*
 * Fills the dependency fields of CydelixTrainerActivity, one field per static method: each setter
 * takes the activity and one value and assigns it. All twenty setters write different fields, so
 * they can run in any order and skipping one leaves the others unaffected. Several fields are
 * named unlike the parameter that fills them, so the target must be read from the assignment
 * rather than from the method name.
 */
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

import com.f2prateek.rx.preferences2.Preference;

import dagger.Lazy;

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination;
import com.cydelix.mobile.android.core.data.entities.ApiUser;

import io.reactivex.subjects.Subject;

import dagger.android.DispatchingAndroidInjector;

/**
 * Static setters that write each dependency straight into a field of CydelixTrainerActivity, so
 * those fields must be reachable from this package. Nothing is checked: a null argument is stored
 * as is, and calling a setter again replaces the earlier value.
 */
public final class CydelixTrainerActivityMembersInjector {

  /**
   * Stores the dagger.android dispatching injector typed for Fragment.
   */
  public static void injectFragmentInjector(
      CydelixTrainerActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  /**
   * Stores the Preference object itself, not a boolean. The same holds for the other Preference fields below.
   */
  public static void injectSoundPoolEnabled(
      CydelixTrainerActivity instance,
      Preference<Boolean> soundPoolEnabled) {
    instance.soundPoolEnabled = soundPoolEnabled;
  }

  /**
   * Writes remoteFlagEnabled, a field separate from the one filled by injectFeatureFlagEnabled.
   */
  public static void injectRemoteFlagEnabled(
      CydelixTrainerActivity instance,
      Preference<Boolean> remoteFlagEnabled) {
    instance.remoteFlagEnabled = remoteFlagEnabled;
  }

  /**
   * The parameter is featureFlagEnabled, but the field written is devOverrideEnabled.
   */
  public static void injectFeatureFlagEnabled(
      CydelixTrainerActivity instance,
      Preference<Boolean> featureFlagEnabled) {
    instance.devOverrideEnabled = featureFlagEnabled;
  }

  /**
   * Stores the Lazy holder as given, like the other Lazy setters here.
   */
  public static void injectTrainerViewModelFactory(
      CydelixTrainerActivity instance,
      Lazy<ViewModelFactory<TrainerViewModel>> trainerViewModelFactory) {
    // The field written is trainerViewProvider.
    instance.trainerViewProvider = trainerViewModelFactory;
  }

  /**
   * trainerNavigator receives a SoundPlayer.
   */
  public static void injectTrainerNavigator(CydelixTrainerActivity instance,
      SoundPlayer trainerNavigator) {
    instance.trainerNavigator = trainerNavigator;
  }

  public static void injectContentProvider(CydelixTrainerActivity instance,
      Lazy<ImageLoaderFactory> contentProvider) {
    instance.contentProvider = contentProvider;
  }

  /**
   * audioProvider receives a Lazy of AttemptLogger.
   */
  public static void injectAudioProvider(CydelixTrainerActivity instance,
      Lazy<AttemptLogger> audioProvider) {
    instance.audioProvider = audioProvider;
  }

  /**
   * speechProvider receives a Lazy of MediaConfig.
   */
  public static void injectSpeechProvider(CydelixTrainerActivity instance,
      Lazy<MediaConfig> speechProvider) {
    instance.speechProvider = speechProvider;
  }

  /**
   * Stores the Subject object as given.
   */
  public static void injectTrainerEvents(CydelixTrainerActivity instance,
      Subject<CaltaTecEvent> trainerEvents) {
    instance.trainerEvents = trainerEvents;
  }

  /**
   * progressTracker receives a ScoreTracker.
   */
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
      Preference<Boolean> microphoneActive) {
    instance.microphoneActive = microphoneActive;
  }

  public static void injectLanguageMapper(CydelixTrainerActivity instance,
      LocaleCodeMap languageMapper) {
    instance.languageMapper = languageMapper;
  }

  /**
   * trainerContext receives a ScreenTracker.
   */
  public static void injectTrainerContext(CydelixTrainerActivity instance,
      ScreenTracker trainerContext) {
    instance.trainerContext = trainerContext;
  }

  public static void injectLanguageCombination(CydelixTrainerActivity instance,
      ApiLanguageCombination languageCombination) {
    instance.languageCombination = languageCombination;
  }

  public static void injectUser(CydelixTrainerActivity instance, ApiUser user) {
    instance.user = user;
  }

  /**
   * settingsProvider receives a Lazy of GoogleSpeechRecognizer.
   */
  public static void injectSettingsProvider(
      CydelixTrainerActivity instance,
      Lazy<GoogleSpeechRecognizer> settingsProvider) {
    instance.settingsProvider = settingsProvider;
  }

  /**
   * settingsOpener receives an HttpHeadersProvider.
   */
  public static void injectSettingsOpener(CydelixTrainerActivity instance,
      HttpHeadersProvider settingsOpener) {
    instance.settingsOpener = settingsOpener;
  }
}
