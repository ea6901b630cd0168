/*
 * Validates the lesson arguments, chooses one of two screens and starts it for a result, carrying
 * the lesson data as intent extras. Four required values are checked first, each failing with
 * IllegalArgumentException. The speech preference is read on every call, so a change applies to
 * the next start without a new launcher, and both screens receive the same extras.
 */
package caltatec.trainer.launch;

import android.content.Intent;

import app.device.StringUtils;
import app.ui.base.host.ActivityHost;

import com.f2prateek.rx.preferences2.Preference;

import com.cydelix.mobile.android.core.caltatec.speechrecognitionselection.screens.SpeechRecognitionSelectionActivity;
import com.cydelix.mobile.android.core.caltatec.trainer.CydelixTrainerActivity;

public class CaltaTecLauncher implements CaltaTecNavigator {

    private final Preference<Boolean> speechEnabledProvider;

    CaltaTecLauncher(Preference<Boolean> speechEnabledProvider) {
        this.speechEnabledProvider = speechEnabledProvider;
    }

    @Override
    public void accept(CaltaTecArgs args) {
        if (args == null) {
            throw new IllegalArgumentException("Cannot start lesson player without a tutorial or lesson uuid");
        }

        if (args.getTutorial() == null) {
            throw new IllegalArgumentException("Cannot start lesson player without a tutorial");
        }

        if (args.getCallingContext() == null) {
            throw new IllegalArgumentException("Cannot start lesson player without a proper calling context");
        }

        if (args.getSessionType() == null) {
            throw new IllegalArgumentException("Cannot start lesson player without a proper session type");
        }

        ActivityHost host = args.getCallingContext();
        final Intent intent;
        // The selection screen opens only when the tutorial needs speech recognition, no data is
        // to be loaded, and the preference is false. Every other case opens the trainer.
        if (args.getTutorial().hasMatchingPage() && !args.shouldLoadData() && !speechEnabledProvider.get()) {
            intent = new Intent(host.getContext(), SpeechRecognitionSelectionActivity.class);
        } else {
            intent = new Intent(host.getContext(), CydelixTrainerActivity.class);
        }

        // These seven extras are written on every start, whichever screen was chosen.
        intent.putExtra("com.cydelix.mobile.android.TUTORIAL", args.getTutorial())
                .putExtra("com.cydelix.mobile.android.session.type", args.getSessionType())
                .putExtra("com.cydelix.mobile.android.load.data", args.shouldLoadData())
                .putExtra("com.cydelix.mobile.android.interaction.type", args.getInteractionType())
                .putExtra("com.cydelix.mobile.android.statistics", args.getStatistics())
                .putExtra("com.cydelix.mobile.android.lesson_not_completed_yet", args.isLessonNotCompletedYet())
                .putExtra("proficiency", args.getProficiency());

        // Optional strings are added only when non-null and non-empty, so the receiver finds the
        // key absent rather than blank.
        if (!StringUtils.isNullOrEmpty(args.getCourseUuid())) {
            intent.putExtra("com.cydelix.mobile.android.course.uuid", args.getCourseUuid());
        }

        if (!StringUtils.isNullOrEmpty(args.getLessonIncludeId())) {
            intent.putExtra("com.cydelix.mobile.android.LESSON_INCLUDE_ID", args.getLessonIncludeId());
        }

        if (!StringUtils.isNullOrEmpty(args.getLessonId())) {
            intent.putExtra("com.cydelix.mobile.android.lesson.id", args.getLessonId());
        }

        if (!StringUtils.isNullOrEmpty(args.getLessonTitle())) {
            intent.putExtra("com.cydelix.mobile.android.lesson.title", args.getLessonTitle());
        }

        // The alphabet is checked only for null, not for emptiness.
        if (args.getAlphabet() != null) {
            intent.putExtra("com.cydelix.mobile.android.alphabet", args.getAlphabet());
        }

        // The host's result handling must check for this same request code to receive the started
        // screen's result.
        host.startActivityForResult(intent, 64206);
    }

}
