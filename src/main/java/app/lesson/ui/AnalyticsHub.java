/*
 * Turns the lesson player's attempt and lesson calls into tracking events and sends them off the
 * calling thread. Every public method takes the same path. newEvent stamps the name with the
 * clock, module id, user agent and device id. newItemEvent or newLessonEvent then adds the shared
 * attributes, and for attempts an enricher object adds the call's own ones. Finally send runs the
 * result through LanguageTracking on the IO scheduler to a consumer built around this hub. The log
 * methods change no field, so calls may come in any order and each builds a fresh event.
 */
package app.lesson.ui;

import android.annotation.SuppressLint;

import app.alphabet.repository.AuthRepository;
import app.clock.Clock;
import app.device.DeviceIdentifier;
import app.device.UserAgentSource;
import app.lesson.download.LanguageTracking;
import app.lesson.download2.LanguageCombinationSource;

import com.cydelix.mobile.android.core.common.tracking.EventFactoryKt;
import com.cydelix.mobile.android.core.common.tracking.EventListener;
import com.cydelix.mobile.android.core.common.tracking.models.Event;
import com.cydelix.mobile.android.core.domain.entities.Tutorial;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TrainerItem;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPage;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

/**
 * AttemptLogger of the lesson player. Each call builds one event under module id 3, adds the
 * attributes of its enricher, then the language combination and auth uuid through
 * LanguageTracking, and hands it to the logger through the consumer of that call. The trainers
 * pass null for absent texts (no engine attempt id, no error notes), so nothing here rejects null.
 */
public class AnalyticsHub implements AttemptLogger {

    /**
     * Module id that createEvent stamps onto every event this hub builds, whether it is an item,
     * lesson or interaction event.
     */
    private static final int MODULE_ID = 3;

    /**
     * Read only in send, where LanguageTracking uses it together with authRepository to add the
     * language combination to each event before the consumer gets it.
     */
    private final LanguageCombinationSource getLanguageCombinationUseCase;
    private final AuthRepository authRepository;
    /**
     * Nothing is sent through this field here; it is held so that getLogger can expose it to the
     * consumer objects, which each receive this hub.
     */
    private final EventListener logger;
    /**
     * The user agent source, device identifier and clock are read only by newEvent, once per
     * event.
     */
    private final UserAgentSource userAgentSource;
    private final DeviceIdentifier deviceIdentifier;
    private final Clock clock;

    /**
     * Stores the collaborators as given; nothing is checked or started until a log method runs.
     */
    public AnalyticsHub(LanguageCombinationSource getLanguageCombinationUseCase,
                        AuthRepository authRepository, EventListener logger,
                        UserAgentSource userAgentSource, DeviceIdentifier deviceIdentifier, Clock clock) {
        this.getLanguageCombinationUseCase = getLanguageCombinationUseCase;
        this.authRepository = authRepository;
        this.logger = logger;
        this.userAgentSource = userAgentSource;
        this.deviceIdentifier = deviceIdentifier;
        this.clock = clock;
    }

    /**
     * The event consumers hand every finished event to this listener.
     */
    public EventListener getLogger() {
        return logger;
    }

    /**
     * The base item attributes come from newItemEvent, then EngineResultEnricher adds the result.
     * Each text argument goes through orEmpty, so null arrives as "", while score and
     * attemptNumber pass unchanged. The enricher takes solved before attemptNumber, the reverse of
     * this method's order, so keep that order when editing the argument list.
     */
    @Override
    public void logFullAttempt(String lessonTitle, String lessonIncludeId, String lessonUuid, Tutorial lesson,
                               TrainerItem trainerItem, TutorialPage tutorialPage, String trainerShown,
                               String lessonContext, int trainerNumber, int totalPages, String errorNotes,
                               int score, String wordScores, String wordConfidences, String engineParameters,
                               String recognisedText, String expectedText, int attemptNumber, boolean solved) {
        Event event = newItemEvent("lesson_item:attempt:scored", lessonTitle, lessonIncludeId, lessonUuid,
                trainerShown, lessonContext, trainerNumber, totalPages);
        // apply returns the enriched event, which send hands to LanguageTracking and then to a
        // ResultEventConsumer holding this hub.
        send(new EngineResultEnricher(orEmpty(errorNotes), score, orEmpty(wordScores), orEmpty(wordConfidences),
                orEmpty(engineParameters), orEmpty(recognisedText), orEmpty(expectedText), solved, attemptNumber)
                .apply(event), new ResultEventConsumer(this));
    }

    /**
     * expectedText is passed to the enricher before attemptText, the reverse of the parameter
     * order. engineAttemptId is the one text here not run through orEmpty, so a null id reaches
     * TypoAttributesEnricher as null.
     */
    @Override
    public void logSpeechAttempt(String lessonTitle, String lessonIncludeId, String lessonUuid, Tutorial lesson,
                                 TrainerItem trainerItem, TutorialPage tutorialPage, String trainerShown,
                                 String lessonContext, int trainerNumber, int totalPages, String attemptText,
                                 String expectedText, int attemptNumber, boolean solved, boolean practice,
                                 String errorNotes, String engineAttemptId) {
        // The practice flag picks the strict typo mode; engineAttemptId is the id of the engine
        // attempt logged before this answer, or null when there was none.
        Event event = newItemEvent("lesson_item:attempt:answer", lessonTitle, lessonIncludeId, lessonUuid,
                trainerShown, lessonContext, trainerNumber, totalPages);
        send(new TypoAttributesEnricher(practice, orEmpty(errorNotes), engineAttemptId, orEmpty(expectedText),
                orEmpty(attemptText), solved, attemptNumber).apply(event), new SpeechEventConsumer(this));
    }

    /**
     * The enricher takes interaction first, then learningText and referenceText, each turned from
     * null into "" by orEmpty.
     */
    @Override
    public void logTypoAttempt(String lessonTitle, String lessonIncludeId, String lessonUuid, Tutorial lesson,
                               TrainerItem trainerItem, TutorialPage tutorialPage, String trainerShown,
                               String lessonContext, int trainerNumber, int totalPages, String learningText,
                               String referenceText, String interaction) {
        Event event = newItemEvent("lesson_item:interaction:vocabulary", lessonTitle, lessonIncludeId, lessonUuid,
                trainerShown, lessonContext, trainerNumber, totalPages);
        send(new VocabularyAttributesEnricher(orEmpty(interaction), orEmpty(learningText), orEmpty(referenceText))
                .apply(event), new VocabularyEventConsumer(this));
    }

    /**
     * lessonUuid is written once by newItemEvent as given and handed again to
     * DictationAttributesEnricher through orEmpty, so a null uuid lands as null in one place and
     * as "" in the other. Unlike in logSpeechAttempt, engineAttemptId goes through orEmpty here.
     */
    @Override
    public void logEngineAttempt(String lessonTitle, String lessonIncludeId, String lessonUuid, Tutorial lesson,
                                 TrainerItem trainerItem, TutorialPage tutorialPage, String trainerShown,
                                 String lessonContext, int trainerNumber, int totalPages, String learningText,
                                 String referenceText, String notes, String recognisedText, int attemptNumber,
                                 String engineAttemptId) {
        Event event = newItemEvent("lesson_item:attempt:dictation", lessonTitle, lessonIncludeId, lessonUuid,
                trainerShown, lessonContext, trainerNumber, totalPages);
        send(new DictationAttributesEnricher(orEmpty(learningText), orEmpty(referenceText), orEmpty(notes),
                orEmpty(recognisedText), attemptNumber, orEmpty(engineAttemptId), orEmpty(lessonUuid))
                .apply(event), new AttemptEventConsumer(this));
    }

    /**
     * Lesson-start events take no enricher: newLessonEvent supplies every attribute and the event
     * goes straight to send with a DictationEventConsumer.
     */
    @Override
    public void logDictationSummary(String locale, String learnLanguageAlpha3, String courseUuid,
                                    String contentVersion, String lessonUuid, int lessonIndex, int lessonCount) {
        send(newLessonEvent("lesson:started:dictation", locale, learnLanguageAlpha3, courseUuid, contentVersion,
                lessonUuid, lessonIndex, lessonCount), new DictationEventConsumer(this));
    }

    /**
     * Same shape as logDictationSummary, differing only in the event name and the consumer class.
     */
    @Override
    public void logVocabularyRecall(String locale, String learnLanguageAlpha3, String courseUuid,
                                    String contentVersion, String lessonUuid, int lessonIndex, int lessonCount) {
        send(newLessonEvent("lesson:started:vocabulary_recall", locale, learnLanguageAlpha3, courseUuid,
                contentVersion, lessonUuid, lessonIndex, lessonCount), new RecallEventConsumer(this));
    }

    /**
     * Built on newEvent rather than newItemEvent, so it carries only the two ids; both are put as
     * given, without orEmpty.
     */
    @Override
    public void logUserInteraction(String lessonIncludeId, String lessonUuid) {
        Event event = newEvent("lesson:ended:first_loop")
                .putString("learning_activity_uuid", lessonIncludeId)
                .putString("lesson_uuid", lessonUuid);
        send(event, new InteractionEventConsumer(this));
    }

    /**
     * The item calls share their first parameters: lesson title, include id and lesson uuid, then
     * the shown trainer, the lesson context and the trainer position out of the page count.
     */
    private Event newItemEvent(String name, String lessonTitle, String lessonIncludeId, String lessonUuid,
                               String trainerShown, String lessonContext, int trainerNumber, int totalPages) {
        // These item attributes are put as given, not through orEmpty, so null values are handed
        // to putString unchanged; the chain ends in the Event that the log methods enrich.
        return newEvent(name)
                .putString("lesson_title", lessonTitle)
                .putString("learning_activity_uuid", lessonIncludeId)
                .putString("lesson_uuid", lessonUuid)
                .putString("trainer_shown", trainerShown)
                .putString("lesson_context", lessonContext)
                .putInt("trainer_number", trainerNumber)
                .putInt("total_pages", totalPages);
    }

    /**
     * Lesson start: locale, learn language, course, content version and lesson, then the lesson's
     * 0-based position in its course and the course's lesson count.
     */
    private Event newLessonEvent(String name, String locale, String learnLanguageAlpha3, String courseUuid,
                                 String contentVersion, String lessonUuid, int lessonIndex, int lessonCount) {
        // lessonIndex and lessonCount are written as plain ints; nothing here checks that the
        // index is below the count.
        return newEvent(name)
                .putString("locale", locale)
                .putString("learn_language_alpha3", learnLanguageAlpha3)
                .putString("course_uuid", courseUuid)
                .putString("content_version", contentVersion)
                .putString("lesson_uuid", lessonUuid)
                .putInt("lesson_index", lessonIndex)
                .putInt("lesson_count", lessonCount);
    }

    private Event newEvent(String name) {
        // Every event of this hub starts here, so each one carries a clock reading, module id 3,
        // the user agent and the device identifier.
        return EventFactoryKt.createEvent(clock, name, MODULE_ID, userAgentSource, deviceIdentifier);
    }

    /**
     * Returns "" for null and any other string untouched, e.g. null gives "" and "abc" gives
     * "abc"; only texts handed to enrichers go through it.
     */
    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    /**
     * Tracking errors are dropped, as in the other trackers; the event is then simply not sent.
     */
    @SuppressLint("CheckResult")
    private void send(Event event, Consumer<Event> consumer) {
        // The language lookup is subscribed to on an IO thread, so send returns at once, before
        // the event is enriched or logged. The returned subscription is not kept, which the
        // CheckResult suppression allows, so a sent event cannot be cancelled from here.
        LanguageTracking.trackLanguageEvent(getLanguageCombinationUseCase, authRepository, event)
                .subscribeOn(Schedulers.io())
                .subscribe(consumer, Functions.emptyConsumer());
    }
}
