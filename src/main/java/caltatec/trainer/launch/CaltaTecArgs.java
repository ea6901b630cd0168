package caltatec.trainer.launch;

import app.di.factory.reminder.SessionType;
import app.ui.base.host.ActivityHost;

import com.cydelix.mobile.android.core.data.entities.ActivityType;
import com.cydelix.mobile.android.core.data.entities.ApiStatistics;
import com.cydelix.mobile.android.core.data.entities.UserAlphabet;
import com.cydelix.mobile.android.core.domain.entities.Tutorial;

/**
 * Everything one start of the lesson player needs. CaltaTecLauncher turns these values into the
 * extras that CydelixTrainerActivity reads. Built with {@link #builder()}.
 */
public class CaltaTecArgs {

    private final Tutorial tutorial;
    private final ActivityHost callingContext;
    private final SessionType sessionType;
    private final boolean loadData;
    private final ActivityType interactionType;
    private final ApiStatistics statistics;
    private final boolean lessonNotCompletedYet;
    private final String proficiency;
    private final String courseUuid;
    private final String lessonIncludeId;
    private final String lessonId;
    private final String lessonTitle;
    private final UserAlphabet alphabet;
    private final boolean notLocked;

    private CaltaTecArgs(Builder builder) {
        tutorial = builder.tutorial;
        callingContext = builder.callingContext;
        sessionType = builder.sessionType;
        loadData = builder.loadData;
        interactionType = builder.interactionType;
        statistics = builder.statistics;
        lessonNotCompletedYet = builder.lessonNotCompletedYet;
        proficiency = builder.proficiency;
        courseUuid = builder.courseUuid;
        // A lesson's tutorial is the lesson's include: its uuid is the include id (the key of the
        // player's saved progress). Home's start names no include id, so it comes from there.
        lessonIncludeId = builder.lessonIncludeId == null && sessionType == SessionType.LESSON && tutorial != null
                ? tutorial.getUuid() : builder.lessonIncludeId;
        lessonId = builder.lessonId;
        lessonTitle = builder.lessonTitle;
        alphabet = builder.alphabet;
        notLocked = builder.notLocked;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Tutorial getTutorial() {
        return tutorial;
    }

    public ActivityHost getCallingContext() {
        return callingContext;
    }

    public SessionType getSessionType() {
        return sessionType;
    }

    /**
     * True when the player should resume from the saved progress of the lesson.
     */
    public boolean shouldLoadData() {
        return loadData;
    }

    public ActivityType getInteractionType() {
        return interactionType;
    }

    public ApiStatistics getStatistics() {
        return statistics;
    }

    public boolean isLessonNotCompletedYet() {
        return lessonNotCompletedYet;
    }

    public String getProficiency() {
        return proficiency;
    }

    public String getCourseUuid() {
        return courseUuid;
    }

    public String getLessonIncludeId() {
        return lessonIncludeId;
    }

    public String getLessonId() {
        return lessonId;
    }

    public String getLessonTitle() {
        return lessonTitle;
    }

    public UserAlphabet getAlphabet() {
        return alphabet;
    }

    public boolean isNotLocked() {
        return notLocked;
    }

    public static class Builder {
        private Tutorial tutorial;
        private ActivityHost callingContext;
        private SessionType sessionType;
        private boolean loadData;
        private ActivityType interactionType;
        private ApiStatistics statistics;
        private boolean lessonNotCompletedYet;
        private String proficiency;
        private String courseUuid;
        private String lessonIncludeId;
        private String lessonId;
        private String lessonTitle;
        private UserAlphabet alphabet;
        private boolean notLocked;

        Builder() {
        }

        public Builder setTutorial(Tutorial tutorial) {
            this.tutorial = tutorial;
            return this;
        }

        public Builder setCallingContext(ActivityHost callingContext) {
            this.callingContext = callingContext;
            return this;
        }

        public Builder setActivityHost(ActivityHost activityHost) {
            return setCallingContext(activityHost);
        }

        public Builder setSessionType(SessionType sessionType) {
            this.sessionType = sessionType;
            return this;
        }

        public Builder setContinueLesson(boolean continueLesson) {
            this.loadData = continueLesson;
            return this;
        }

        public Builder setActivityType(ActivityType activityType) {
            this.interactionType = activityType;
            return this;
        }

        public Builder setStatistics(ApiStatistics statistics) {
            this.statistics = statistics;
            return this;
        }

        public Builder setLessonNotCompletedYet(boolean lessonNotCompletedYet) {
            this.lessonNotCompletedYet = lessonNotCompletedYet;
            return this;
        }

        public Builder setDifficulty(String difficulty) {
            this.proficiency = difficulty;
            return this;
        }

        public Builder setCourseId(String courseId) {
            this.courseUuid = courseId;
            return this;
        }

        public Builder setLessonIncludeId(String lessonIncludeId) {
            this.lessonIncludeId = lessonIncludeId;
            return this;
        }

        public Builder setLessonId(String lessonId) {
            this.lessonId = lessonId;
            return this;
        }

        /**
         * The demo lesson has no lesson id of its own; its tutorial uuid stands in for it.
         */
        public Builder setUuid(String uuid) {
            return setLessonId(uuid);
        }

        public Builder setLessonTitle(String lessonTitle) {
            this.lessonTitle = lessonTitle;
            return this;
        }

        /**
         * Home hands the lesson's content version here (the fourth value of its start); the player
         * takes no content version, so it goes no further.
         */
        public Builder setTitle(String contentVersion) {
            return this;
        }

        /**
         * Home's start hands the lesson title here.
         */
        public Builder setSubtitle(String lessonTitle) {
            return setLessonTitle(lessonTitle);
        }

        public Builder setAlphabet(UserAlphabet alphabet) {
            this.alphabet = alphabet;
            return this;
        }

        /**
         * Home's start hands here whether the user chose to continue the saved lesson.
         */
        public Builder setReview(boolean continueLesson) {
            return setContinueLesson(continueLesson);
        }

        /**
         * Home's start hands here whether the lesson is not completed yet.
         */
        public Builder setRepeat(boolean lessonNotCompletedYet) {
            return setLessonNotCompletedYet(lessonNotCompletedYet);
        }

        public Builder setNotLocked(boolean notLocked) {
            this.notLocked = notLocked;
            return this;
        }

        public CaltaTecArgs build() {
            return new CaltaTecArgs(this);
        }
    }
}
