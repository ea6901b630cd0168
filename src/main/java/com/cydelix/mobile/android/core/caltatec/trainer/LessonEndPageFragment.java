/*
 * Shows the end-of-lesson summary and reports the finished session. onViewCreated runs Dagger
 * injection, reads the argument bundle and parses the purge-error JSON, then builds the views. In
 * the views the score counts up to the correct count, and the correct-to-total ratio picks a
 * message, a colour and a monument drawable. It then publishes a FINISHED CaltaTecEvent, logs
 * analytics and creates a SoundPool. Clicks go to the host activity as LessonEndListener: retry
 * first purges the session, and continue only forwards the arguments. onPause clears pending
 * drawable loads, and onDestroyView releases the SoundPool.
 */
package com.cydelix.mobile.android.core.caltatec.trainer;

import android.animation.ValueAnimator;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import rateus.events.Event;
import rateus.events.EventType;
import rateus.events.RateUs;
import app.resources.AttrIds;
import app.core.learning.mobile.common.lessonplayer.DimenIds;
import app.res.StringIds;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.lesson.support.DrawableWrapper;
import app.lesson.text.LetterSetRegistry;
import app.lesson.ui.AttemptLogger;
import app.rx.extensions.ObservableConsumer;
import app.di.factory.reminder.CaltaTecEvent;
import app.di.factory.reminder.CaltaTecEventType;
import app.di.factory.reminder.SessionType;
import app.inject.session.factory.LessonSessionEvents;
import app.tracking.ScreenTracker;

import com.f2prateek.rx.preferences2.Preference;

import com.cydelix.mobile.android.core.data.entities.ActivityType;
import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination;
import com.cydelix.mobile.android.core.data.entities.ApiStatistics;
import com.cydelix.mobile.android.core.data.entities.ApiUser;
import com.cydelix.mobile.android.core.data.entities.UserAlphabet;

import io.reactivex.Maybe;
import io.reactivex.subjects.Subject;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;

public class LessonEndPageFragment extends Fragment implements View.OnClickListener {

    /**
     * Implemented by the host activity; onActivityCreated casts getActivity() to this type, so a
     * host without it fails there with ClassCastException.
     */
    interface LessonEndListener {
        void onRetry(Bundle args);
        void onContinue(Bundle args);
    }

    private LessonEndListener listener;
    private TextView responseMessageView;
    /**
     * Parsed from the purge-error argument; a non-empty array shows the retry button and an empty
     * one hides it.
     */
    private JSONArray purgeErrors;
    /**
     * Session loop number from the arguments, default 1; the retry click reports loopCount + 1.
     */
    private int loopCount;
    /**
     * Page position from the arguments (both default 0), passed to the session result and to the
     * purge call.
     */
    private int currentPage;
    private int pageCount;
    private String courseUuid;
    private String lessonId;
    private String lessonIncludeId;

    /**
     * Holds the monument-loading subscription; clearing it in onPause drops a load still in
     * flight.
     */
    private final ObservableConsumer disposables = new ObservableConsumer();

    /**
     * These fields are package-private so LessonEndPageFragmentMembersInjector can assign them.
     * soundPool has no inject method there and is created in onViewCreated.
     */
    LessonSessionEvents lessonSubmitter;
    ScoreTracker lessonProgress;
    Subject<CaltaTecEvent> eventSubject;
    AttemptLogger lessonTracker;
    Preference<Boolean> soundEnabled;
    ApiLanguageCombination languageCombination;
    ApiUser user;
    SoundPool soundPool;
    ScreenTracker resumeTracker;

    /**
     * Needs the injected fields and purgeErrors to be set already. The score text starts at
     * 0/total and animates to the correct count, capped at the item count.
     */
    private void initViews(View root) {
        final TextView continueButton = root.findViewById(ViewIds.lesson_end_continue_button);
        continueButton.setOnClickListener(this);

        final TextView scoreView = root.findViewById(ViewIds.tvScore);
        scoreView.setText(String.format(Locale.getDefault(), "%d/%d", 0, lessonProgress.getItemCount()));

        int score = lessonProgress.getItemCount();
        // The cap keeps the shown score at or below the total: 12 correct of 10 items shows 10/10.
        int lesson = Math.min(lessonProgress.getCorrectCount(), score);

        responseMessageView = root.findViewById(ViewIds.tvResponseMessage);
        animateScore(scoreView, lesson);

        // For the language code RUS the message falls back to the default typeface instead of the
        // layout's.
        if (languageCombination.getLanguageCode().equalsIgnoreCase("RUS")) {
            responseMessageView.setTypeface(Typeface.DEFAULT);
        }

        // At least 66% is high, at least 35% is medium, anything else is low. With 20 items, 14
        // correct gives 14 >= 13.2 (high), 7 gives 7 >= 7.0 (medium) and 6 is low. With 0 items, 0
        // >= 0 takes the high branch.
        if (lesson >= score * 0.66) {
            responseMessageView.setText(getString(getMessageResId(ScoreLevel.ABOVE_AVERAGE), user.getDisplayName(18)));
            responseMessageView.setTextColor(getResources().getColor(AttrIds.good_result_text_color));

            // The drawable name comes from the lower-cased language code. If no such drawable
            // exists, getIdentifier returns 0, the load in showMonument fails and the error is
            // only logged.
            showMonument(getDrawableResId("monument_high_" + languageCombination.getLanguageCode().toLowerCase()));
        } else if (lesson >= score * 0.35) {
            responseMessageView.setText(getString(getMessageResId(ScoreLevel.AVERAGE), user.getDisplayName(18)));
            responseMessageView.setTextColor(getResources().getColor(AttrIds.medium_result_text_color));

            showMonument(getDrawableResId("monument_medium_" + languageCombination.getLanguageCode().toLowerCase()));
        } else {
            responseMessageView.setText(getString(getMessageResId(ScoreLevel.BELOW_AVERAGE), user.getDisplayName(18)));
            responseMessageView.setTextColor(getResources().getColor(AttrIds.bad_result_text_color));

            showMonument(getDrawableResId("monument_low_" + languageCombination.getLanguageCode().toLowerCase()));
        }

        final TextView retryButton = root.findViewById(ViewIds.lesson_end_purge_error_button);
        // With errors to purge, retry is offered; with none, the retry button is removed and
        // continue takes the call-to-action background and text colours.
        if (purgeErrors.length() > 0) {
            retryButton.setVisibility(View.VISIBLE);
            retryButton.setOnClickListener(this);
        } else {
            retryButton.setVisibility(View.GONE);
            continueButton.setBackgroundResource(DrawableIds.cta_background);
            continueButton.setTextColor(androidx.core.content.ContextCompat.getColorStateList(getContext(), AttrIds.cydelix_button_white_text_colors));
        }
    }

    /**
     * fromCallable runs on the computation scheduler. Because observeOn comes before map, the
     * scaling and the subscriber both run on the main thread, which the view update requires.
     */
    private void showMonument(int drawableResId) {
        disposables.accept(Maybe.fromCallable(() -> getResources().getDrawable(drawableResId))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .map(drawable -> {
                    DrawableWrapper dw = new DrawableWrapper(drawable);
                    TypedValue outValue = new TypedValue();
                    getResources().getValue(DimenIds.monument_scale_factor, outValue, true);
                    float scaleFactor = outValue.getFloat();
                    // For example, a 200x100 drawable with factor 0.5 gets bounds 0,0,100,50; the
                    // int casts truncate fractions.
                    dw.setBounds(0, 0,
                            (int) (drawable.getIntrinsicWidth() * scaleFactor),
                            (int) (drawable.getIntrinsicHeight() * scaleFactor));
                    return dw;
                })
                .subscribe(dw -> responseMessageView.setCompoundDrawablesWithIntrinsicBounds(null, dw, null, null),
                        throwable -> timber.log.Timber.w(throwable, "Monument drawable could not be loaded")));
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        listener = (LessonEndListener) getActivity();
    }

    @Override public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.lesson_end_purge_error_button) {
            // Reports the purge before navigating. The error count is done minus correct: 10 done
            // and 7 correct sends 3 errors and 7 correct, along with the next loop number.
            lessonSubmitter.purgeSession(
                lessonId, lessonIncludeId, courseUuid,
                lessonProgress.getDoneCount() - lessonProgress.getCorrectCount(),
                lessonProgress.getCorrectCount(),
                loopCount + 1,
                lessonProgress.getItemCount(),
                currentPage, pageCount);
            // Both navigation callbacks receive this fragment's own argument bundle unchanged.
            listener.onRetry(getArguments());
        } else if (id == ViewIds.lesson_end_continue_button) {
            listener.onContinue(getArguments());
        }
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.lesson_end_page, container, false);
    }

    @Override public void onPause() {
        super.onPause();
        disposables.clear();
    }

    @Override public void onDestroyView() {
        // Null only if onViewCreated did not reach the sound setup.
        if (soundPool != null) {
            soundPool.release();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

        resumeTracker.trackLesson(courseUuid, lessonId);
    }

    @Override public void onViewCreated(View root, Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);

        timber.log.Timber.d("Created LessonEndPageFragment");
        // Must come first: initViews and the event publishing below read injected fields.
        dagger.android.support.AndroidSupportInjection.inject(this);

        // Assumes arguments were set, as newInstance does; a null bundle throws at the first
        // getString.
        final Bundle args = getArguments();

        courseUuid = args.getString("com.cydelix.mobile.android.course.uuid");
        lessonId = args.getString("com.cydelix.mobile.android.lesson.id");
        lessonIncludeId = args.getString("com.cydelix.mobile.android.LESSON_INCLUDE_ID");
        String lessonTitle = args.getString("com.cydelix.mobile.android.lesson.title");
        SessionType sessionType = (SessionType) args.getSerializable("com.cydelix.mobile.android.session.type");
        final boolean reviewSession = sessionType == SessionType.REVIEW;
        loopCount = args.getInt("com.cydelix.mobile.android.session.loop", 1);
        boolean lessonNotCompleted = args.getBoolean("com.cydelix.mobile.android.lesson_not_completed_yet", false);
        String proficiency = args.getString("proficiency");

        String purgeError = args.getString("com.cydelix.mobile.android.purge.error");
        // A missing, empty or malformed purge-error string becomes an empty array, which hides the
        // retry button.
        if (purgeError == null || purgeError.isEmpty()) {
            purgeErrors = new JSONArray();
        } else {
            try {
                purgeErrors = new JSONArray(purgeError);
            } catch (JSONException e) {
                purgeErrors = new JSONArray();
            }
        }

        // Placed after the purge-error parsing because initViews reads purgeErrors.length().
        initViews(root);

        UserAlphabet alphabet;
        // The default letter set is reported as UserAlphabet.EMPTY, and any other set is sent as
        // it is.
        if (LetterSetRegistry.getInstance().isDefaultSet()) {
            alphabet = UserAlphabet.EMPTY;
        } else {
            alphabet = LetterSetRegistry.getInstance().getCurrentSet();
        }

        // A missing activity type or missing statistics is replaced with UNKNOWN or a fresh
        // ApiStatistics, so the event never carries null for either.
        ActivityType activityType = (ActivityType) args.getSerializable("com.cydelix.mobile.android.interaction.type");
        if (activityType == null) {
            activityType = ActivityType.UNKNOWN;
        }

        ApiStatistics statistics = args.getParcelable("com.cydelix.mobile.android.statistics");
        if (statistics == null) {
            statistics = new ApiStatistics();
        }

        currentPage = args.getInt("com.cydelix.mobile.android.CURRENT_PAGE", 0);
        pageCount = args.getInt("com.cydelix.mobile.android.PAGE_COUNT", 0);

        // The session result uses the same loop and page values that a later retry click passes to
        // purgeSession.
        eventSubject.onNext(new CaltaTecEvent(
                courseUuid, lessonId, lessonIncludeId, CaltaTecEventType.FINISHED,
                lessonTitle, proficiency, lessonProgress.getUpdatedVocabulary(), alphabet,
                lessonProgress.createSessionResult(sessionType, loopCount, lessonProgress.getItemCount(), currentPage, pageCount), statistics, activityType));

        RateUs.logEvent(new Event(EventType.USER_EVENT, "lesson completion"));

        // Only the first loop of a not yet completed, non-review lesson is logged
        if (!reviewSession && lessonNotCompleted && loopCount == 1) {
            lessonTracker.logUserInteraction(lessonIncludeId, lessonId);
        }

        // With sound disabled the pool is created with a maximum of 0 streams instead of 1.
        if (soundEnabled.get()) {
            soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
            // Plays each sound as soon as it has finished loading
            soundPool.setOnLoadCompleteListener(
                    (soundPool, sampleId, status) -> soundPool.play(sampleId, 0.99f, 0.99f, 0, 0, 1.0f));
        } else {
            soundPool = new SoundPool(0, AudioManager.STREAM_MUSIC, 0);
        }
    }

    /**
     * After a 300 ms delay the text counts from 0 to scoreNumber at 10 ms per point, so 7 correct
     * animates for 70 ms and 0 correct has zero duration. LessonEndAnimationListener receives this
     * fragment.
     */
    private void animateScore(final TextView score, int scoreNumber) {
        ValueAnimator animation = ValueAnimator.ofInt(0, scoreNumber);
        animation.addUpdateListener(animation1 -> {
            score.setText(String.format(Locale.getDefault(), "%s/%d", animation1.getAnimatedValue().toString(), lessonProgress.getItemCount()));
        });
        animation.addListener(new LessonEndAnimationListener(this));
        animation.setStartDelay(300);
        animation.setDuration(scoreNumber * 10);
        animation.start();
    }

    /**
     * Stores the bundle as arguments, which onViewCreated and the click handlers read later.
     */
    public static LessonEndPageFragment newInstance(Bundle bundle) {

        LessonEndPageFragment f = new LessonEndPageFragment();
        f.setArguments(bundle);

        return f;
    }

    enum ScoreLevel {
        BELOW_AVERAGE,
        AVERAGE,
        ABOVE_AVERAGE,
    }

    /**
     * A user with an empty first name gets the generic percentage-range string. Otherwise a
     * per-language string, named from the level and the lower-cased language code, is used, with
     * the same generic string as a fallback when it is absent.
     */
    private int getMessageResId(ScoreLevel level) {
        switch (level) {
            case BELOW_AVERAGE:
                return user.getFirstName().isEmpty() ? StringIds.caltaTec_summaryView_labels_reached0to9percent : getStringResId("caltatec_summaryview_labels_belowaverage_" + languageCombination.getLanguageCode().toLowerCase(), StringIds.caltaTec_summaryView_labels_reached0to9percent);
            case AVERAGE:
                return user.getFirstName().isEmpty() ? StringIds.caltaTec_summaryView_labels_reached10to49percent : getStringResId("caltatec_summaryview_labels_average_" + languageCombination.getLanguageCode().toLowerCase(), StringIds.caltaTec_summaryView_labels_reached10to49percent);
            case ABOVE_AVERAGE:
                return user.getFirstName().isEmpty() ? StringIds.caltaTec_summaryView_labels_reached50to99percent : getStringResId("caltatec_summaryview_labels_aboveaverage_" + languageCombination.getLanguageCode().toLowerCase(), StringIds.caltaTec_summaryView_labels_reached50to99percent);
            default:
                return 0;
        }
    }

    /**
     * Returns defaultId when the fragment has no context or when getIdentifier finds no string of
     * that name and returns 0.
     */
    private int getStringResId(String stringName, int defaultId) {
        if (getContext() != null) {
            String packageName = getContext().getPackageName();
            int id = getResources().getIdentifier(stringName, "string", packageName);
            if (id != 0) {
               return id;
            }
        }

        return defaultId;
    }

    /**
     * Unlike getStringResId, this has no fallback: it returns 0 for an unknown name, and it needs
     * an attached activity.
     */
    private int getDrawableResId(String drawableName) {
        String packageName = getActivity().getPackageName();
        return getResources().getIdentifier(drawableName, "drawable", packageName);
    }

}
