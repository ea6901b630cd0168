/*
 * Runs a five-page onboarding questionnaire in which selectionState holds the index of the visible
 * page (-1 before any is shown) and displayChild is the single path for changing it. Each change
 * tracks the question as shown, may push the index onto questionHistory for back navigation, and
 * resets the header, continue button and progress bar. Answer callbacks record the chosen option,
 * then either move to another page or load the language combination and hand the result to a
 * helper handler. All Rx subscriptions are registered with disposableCollect through
 * doOnSubscribe, and that collection is cleared on every pause.
 */
package com.cydelix.mobile.android.core.presentation.funnel.viewmodels

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import app.ui.base.host.ActivityHost as CallingContext
import app.device.TemplateFormatter
import app.rx.extensions.ObservableConsumer as DisposableCollect
import ui.observable.ItemChangeListener
import com.cydelix.mobile.android.core.domain.entities.Tutorial
import app.inject.session.factory.FunnelEvents
import app.inject.session.factory.FunnelEvents.Answer
import app.inject.session.factory.FunnelEvents.Question
import app.lesson.download2.LanguageCombinationSource as GetLanguageCombinationUseCase
import app.lesson.download2.CurrentUserProvider as GetUserUseCase
import app.learning.platform.SupportedLanguages
import com.cydelix.mobile.android.core.presentation.factories.config.RemoteConfigSource as RemoteConfig
import com.cydelix.mobile.android.core.presentation.navigation.commands.NavigationCommand2 as DisplaySpinningGlobeScreenCommand
import com.cydelix.mobile.android.core.presentation.onboarding.commands.PathCommand as DisplayOnboardingScreenCommand
import com.cydelix.mobile.android.core.presentation.signup.commands.RegistrationCommand as DisplayRegistrationScreenCommand
import com.cydelix.mobile.android.core.presentation.onboarding.tracking.OnboardingTracker as OnboardingEvents
import com.cydelix.mobile.android.it.R
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Stack

/**
 * Navigation uses the injected commands, and the remote config flag "new_product_tour" picks which
 * command runs on back and continue.
 */
class FunnelQuestionnaireViewModelImpl(
  internal val context: Context,
  private val getUserUseCase: GetUserUseCase,
  internal val funnelEvents: FunnelEvents,
  private val displaySpinningGlobeScreenCommand: DisplaySpinningGlobeScreenCommand,
  private val displayRegistrationScreenCommand: DisplayRegistrationScreenCommand,
  private val remoteConfig: RemoteConfig,
  private val getLanguageCombinationUseCase: GetLanguageCombinationUseCase,
  private val onboardingEvents: OnboardingEvents,
  private val displayOnboardingScreenCommand: DisplayOnboardingScreenCommand,
  private val flavor: String
) : FunnelQuestionnaireViewModel {

  override val title = ObservableField<String>("")
  private val disposableCollect = DisposableCollect()
  /**
   * -1 differs from every page index, so the first displayChild(0) is not skipped by its same-page
   * check.
   */
  override val selectionState = ObservableInt(-1)
  /**
   * Starts at 30, the value setProgressStatus gives pages 0 and 1.
   */
  override val progressState = ObservableInt(30)
  val personalisedHeaderVisibility = ObservableInt(View.GONE)
  override val continueVisibility = ObservableInt(View.GONE)
  override val subtitle = ObservableField<String>("")

  private var callingContext: CallingContext? = null
  /**
   * Pages are pushed as they are shown, so the top is the current page and the entry below it is
   * the page to return to.
   */
  private val questionHistory = Stack<Int>()
  /**
   * Set from saved-state restoration; it forces the first page on the next resume and is reset by
   * any later resume that skips that branch.
   */
  var wasRestarted = false

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  fun onScreenPaused() {
    // Subscriptions started by the load calls below are collected here, so clearing on pause
    // covers every pending user or language load.
    disposableCollect.clear()
  }

  override fun setRestoredFromState(restoredFromState: Boolean) {
    wasRestarted = restoredFromState
  }

  override fun attachHost(callingContext: CallingContext?) {
    this.callingContext = callingContext
  }

  override val answerSelectedListener: ItemChangeListener<View> = QuestionnaireStepClickHandler(this)

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  @SuppressLint("CheckResult")
  fun onScreenResumed() {
    val currentStep = selectionState.get()
    continueVisibility.set(View.GONE)
    // Only on page 0 or before any page is shown. Example: first resume with -1 shows page 0; a
    // resume on page 2 takes the else branch. A resume already on page 0 reloads the header, but
    // displayFirstAgeQuestion then returns early, so history and tracking are not duplicated.
    if (currentStep <= 0 && (SupportedLanguages.isSupportedLanguage(flavor) || remoteConfig.getBoolean("new_product_tour") || wasRestarted)) {
      // Users rejected by NonEmptyUserPredicate leave the Maybe empty, and toSingle("") then emits
      // an empty header text instead of failing. Work runs on the io scheduler and results arrive
      // on the main thread.
      val userSingle = getUserUseCase.currentUser()
        .doOnSubscribe(disposableCollect)
        .filter(NonEmptyUserPredicate)
        .map(HeaderTextMapper(this))
        .toSingle("")
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
      // The header text goes to NameInputConsumer; errors go only to CurrentUserErrorLogger.
      userSingle.subscribeBy(CurrentUserErrorLogger, NameInputConsumer(this))
      personalisedHeaderVisibility.set(View.VISIBLE)
      displayFirstAgeQuestion()
    } else {
      wasRestarted = false
    }
  }

  private fun displayFirstAgeQuestion() {
    displayChild(0, true)
  }

  /**
   * With the flag on, the onboarding and registration commands both run, in that order; otherwise
   * only the spinning globe command runs.
   */
  override fun onBackClicked() {
    if (remoteConfig.getBoolean("new_product_tour")) {
      displayOnboardingScreenCommand.execute()
      displayRegistrationScreenCommand.execute()
    } else {
      displaySpinningGlobeScreenCommand.execute()
    }
  }

  /**
   * Reached after the last page, where onWhyLearnTheLanguageQuestionAnswered makes the continue
   * button visible.
   */
  override fun onContinueClicked() {
    if (remoteConfig.getBoolean("new_product_tour")) {
      displayOnboardingScreenCommand.execute()
    } else {
      displaySpinningGlobeScreenCommand.execute()
    }
  }

  /**
   * Missing extras default to 0 for the item counts and -1 for the page. All values, plus the
   * fixed level "beginner", reach TutorialLanguageHandler only after the language combination
   * loads.
   */
  override fun onActivityResultReceived(resultCode: Int, data: Intent) {
    val itemsAll = data.getIntExtra("com.cydelix.mobile.android.trainer.items.all", 0)
    val itemsCorrect = data.getIntExtra("com.cydelix.mobile.android.trainer.items.correct", 0)
    val itemsDone = data.getIntExtra("com.cydelix.mobile.android.trainer.items.done", 0)
    val currentPage = data.getIntExtra("com.cydelix.mobile.android.CURRENT_PAGE", -1)
    val tutorial = data.getParcelableExtra<Tutorial>("com.cydelix.mobile.android.TUTORIAL")

    val languageCombinationSingle = getLanguageCombinationUseCase.get()
      .doOnSubscribe(disposableCollect)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
    languageCombinationSingle.subscribeBy(
      LogFunnelErrorHandler::logFunnelError,
      TutorialLanguageHandler(
        this,
        tutorial,
        resultCode,
        "beginner",
        itemsDone,
        itemsCorrect,
        itemsAll,
        currentPage
      )::onLanguageCombinationLoaded
    )
  }

  /**
   * Pops the current page, then re-shows the one below without pushing it again, since it is
   * already on the stack. Example: history [0, 2, 3] becomes [0, 2] and page 2 shows. With [0] the
   * stack empties and false is returned, leaving the back press to the caller.
   */
  override fun canGoBack(): Boolean {
    var handled = false

    // first remove the current step we came from
    if (!questionHistory.isEmpty()) {
      questionHistory.pop()
    }
    if (!questionHistory.isEmpty()) {
      val previousChild = questionHistory.peek()
      displayChild(previousChild, false)
      handled = true
    }
    return handled
  }

  fun displayChild(child: Int, addToHistory: Boolean = true) {
    // Re-selecting the visible page does nothing, so no second tracking event or history entry
    // occurs.
    if (child == selectionState.get()) {
      return
    }
    // Tracking uses the page index, so indices outside 0 to 4 are shown without any event.
    trackQuestionAsked(child)

    if (addToHistory) {
      questionHistory.push(child)
    }
    selectionState.set(child)
    // The personalised header belongs to page 0 only.
    personalisedHeaderVisibility.set(if (child == 0) View.VISIBLE else View.GONE)
    continueVisibility.set(View.GONE)
    setProgressStatus(child)
  }

  /*
   * FUNNEL QUESTIONNAIRE ANSWERS FOR ARRAY INDEX - Do not change order!
   */
  fun onFirstAgeQuestionAnswered(position: Int) {
    trackQuestionAnswered(
      Question.HOW_OLD_ARE_YOU,
      ageAnswers,
      position
    )
    // Position 0 leads to the exact-age page 1; every other age range skips it and goes to page 2.
    if (didUserSelectUnder7(position)) {
      displayChild(1)
    } else {
      displayChild(2)
    }
  }

  private fun didUserSelectUnder7(position: Int) = position == 0

  fun onSecondAgeQuestionAnswered(position: Int) {
    // Position 0 is recorded as the 0 to 6 answer text; any other position is recorded as its
    // number, so position 5 records "5".
    val answer =
      if (position == 0) FunnelEvents.Answer.ANSWER_0_6.answerText else position.toString()
    funnelEvents.trackAnswerText(
      Question.HOW_OLD_EXACTLY_ARE_YOU,
      answer
    )
    displayChild(2)
  }

  fun onHowDoYouKnownAboutCydelixAnswered(position: Int) {
    trackQuestionAnswered(
      Question.HOW_DID_YOU_HEAR_ABOUT_CYDELIX,
      referralAnswers,
      position
    )
    // The chosen referral answer is passed to FunnelLanguageCombinationHandler once the language
    // combination has loaded.
    val answer = referralAnswers[position]

    val languageCombinationSingle = getLanguageCombinationUseCase.get()
      .doOnSubscribe(disposableCollect)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
    languageCombinationSingle.subscribeBy(
      LogLanguageErrorHandler::logLanguageError,
      FunnelLanguageCombinationHandler(this, answer)::onLanguageLoaded
    )
  }

  fun onPlayStoreQuestionAnswered(position: Int) {
    trackQuestionAnswered(
      Question.WHERE_IN_THE_PLAY_STORE,
      playStoreAnswers,
      position
    )

    val languageCombinationSingle = getLanguageCombinationUseCase.get()
      .doOnSubscribe(disposableCollect)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
    // The loaded combination goes to LanguageCombinationConsumer, and load errors go to
    // LanguageErrorLogger.
    languageCombinationSingle.subscribeBy(
      LanguageErrorLogger,
      LanguageCombinationConsumer(this)
    )
  }

  fun onWhyLearnTheLanguageQuestionAnswered(position: Int) {
    trackQuestionAnswered(
      Question.REASON_TO_LEARN_THE_LANGUAGE,
      whyLearnAnswers,
      position
    )
    continueVisibility.set(View.VISIBLE)
  }

  /**
   * Fills the language code into the question template and shows it as the subtitle, not the
   * title.
   */
  internal fun interpolateWhyLearnLanguageQuestion(languageAlpha3: String) {
    val title = TemplateFormatter.formatString(
      context,
      R.string.funnel_questionnaire_why_learn_language_question,
      languageAlpha3
    )
    subtitle.set(title)
  }

  private fun trackQuestionAnswered(
    key: Question,
    answers: Array<FunnelEvents.Answer>?,
    position: Int
  ) {
    // Null, empty or out-of-range input is ignored. Example: position 7 against the seven age
    // answers records nothing.
    if (answers != null && answers.isNotEmpty() && position >= 0 && position < answers.size) {
      funnelEvents.trackAnswer(key, answers[position])
    }
  }

  private fun trackQuestionAsked(child: Int) {
    // Each page sends one onboarding node event and one funnel question event.
    when (child) {
      0 -> {
        onboardingEvents.trackNodeShown("marketing_funnel_age")
        funnelEvents.trackQuestionShown(Question.HOW_OLD_ARE_YOU)
      }
      1 -> {
        onboardingEvents.trackNodeShown("marketing_funnel_age_under_18")
        funnelEvents.trackQuestionShown(Question.HOW_OLD_EXACTLY_ARE_YOU)
      }
      2 -> {
        onboardingEvents.trackNodeShown("marketing_funnel_hear_about_us")
        funnelEvents.trackQuestionShown(Question.HOW_DID_YOU_HEAR_ABOUT_CYDELIX)
      }
      3 -> {
        onboardingEvents.trackNodeShown("marketing_funnel_hear_about_us_store")
        funnelEvents.trackQuestionShown(Question.WHERE_IN_THE_PLAY_STORE)
      }
      4 -> {
        onboardingEvents.trackNodeShown("marketing_funnel_motivation")
        funnelEvents.trackQuestionShown(Question.REASON_TO_LEARN_THE_LANGUAGE)
      }
    }
  }

  // Progress in percent shown for each question page
  private fun setProgressStatus(questionToShow: Int) {
    // Pages are paired into steps of 30, 60 and 90 percent; other indices leave the bar unchanged.
    when (questionToShow) {
      0, 1 -> progressState.set(30)
      2, 3 -> progressState.set(60)
      4 -> progressState.set(90)
    }
  }

  companion object {
    /**
     * Each array's order must match the option order on screen, because a tapped position is used
     * directly as the array index.
     */
    private val ageAnswers = arrayOf(
      Answer.ANSWER_17_MINUS, Answer.ANSWER_18_24, Answer.ANSWER_25_34,
      Answer.ANSWER_35_44, Answer.ANSWER_45_54, Answer.ANSWER_55_64,
      Answer.ANSWER_65_PLUS
    )

    private val referralAnswers = arrayOf(
      Answer.WEB_SEARCH_ENGINE, Answer.RECOMMENDATION, Answer.TV_ADVERTISING,
      Answer.RADIO, Answer.PODCAST, Answer.ONLINE_ADVERTISING, Answer.MAGAZINE_NEWSPAPER,
      Answer.APPSTORE, Answer.OTHER
    )

    private val playStoreAnswers = arrayOf(
      Answer.EDUCATION_CATEGORY, Answer.START_PAGE, Answer.TOP_CHARTS,
      Answer.SEARCH_TERM, Answer.OTHER
    )

    private val whyLearnAnswers = arrayOf(
      Answer.INTEREST, Answer.TRAVEL, Answer.FRIENDS_FAMILY, Answer.SCHOOL,
      Answer.WORK, Answer.SKILLS, Answer.OTHER
    )
  }
}
