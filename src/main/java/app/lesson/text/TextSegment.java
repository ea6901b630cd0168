/*
 * Grades user input against one segment of lesson text. The constructor parses the raw text into
 * alternatives, using a different parser method for bubble and bracketed segments, and keeps a
 * markup-free copy. checkAnswer resets the scoring state and creates the scorer. matchAlternatives
 * then walks the accepted alternatives and records the closest one, and the outcome is packed into
 * a CheckResult.
 */
package app.lesson.text;

import app.lesson.support.ClassifiedErrorMatcher;
import app.lesson.support.CollatedSimilarityScorer;
import app.lesson.support.LessonTextParser;
import app.lesson.support.TextNormalizer;

import com.cydelix.mobile.android.core.data.entities.caltatec.ClassifiedError;

import java.text.Collator;
import java.util.ArrayList;
import java.util.List;

public class TextSegment {

    private String rawText;
    private List<Alternative> alternatives;
    private boolean bubble = true;
    private String plainText;

    private TextNormalizer normalizer = new TextNormalizer();
    /**
     * This scoring state is shared by matchAlternatives and the record methods; checkAnswer resets
     * the distance and both counters at the start of each check.
     */
    private double bestDistance = Double.MAX_VALUE;
    private int attempts = 0;
    private int bestAttempt = 0;
    private Alternative bestAlternative;
    private CollatedSimilarityScorer scorer;

    /**
     * Leaves alternatives null, so the list-based methods below need the two-argument constructor.
     */
    public TextSegment() {
        plainText = "";
    }

    private void parseMarkupAlternatives(String source) {
        alternatives = LessonTextParser.parseSegments(source);
    }

    private void parseAlternatives(String source) {
        alternatives = LessonTextParser.parseAlternatives(source);
    }

    /**
     * Returns the first accepted alternative in list order. If none is accepted, it returns a new
     * Alternative whose text is empty and whose raw text is null.
     */
    public Alternative getBestAlternative() {
        for (Alternative alternative : alternatives) {
            if (alternative.isAccepted()) {
                return alternative;
            }
        }
        return new Alternative();
    }

    public String getRawText() {
        return rawText;
    }

    public String getPlainText() {
        return plainText;
    }

    public List<Alternative> getAlternatives() {
        return alternatives;
    }

    public boolean isBubble() {
        return bubble;
    }

    @Override
    public String toString() {
        return alternatives.toString();
    }

    public List<Alternative> getAcceptedAlternatives() {
        List<Alternative> accepted = new ArrayList<>();
        for (Alternative alternative : alternatives) {
            if (alternative.isAccepted()) {
                accepted.add(alternative);
            }
        }
        return accepted;
    }

    /**
     * Returns the alternative recorded by the last check, if there is one. Otherwise it caches the
     * first accepted one, including the empty fallback.
     */
    public Alternative resolveBestAlternative() {
        if (bestAlternative == null) {
            bestAlternative = getBestAlternative();
        }
        return bestAlternative;
    }

    public TextSegment(String rawText, boolean bubble) {
        this.rawText = rawText;
        this.bubble = bubble;
        if (!this.bubble) {
            parseAlternatives(rawText);
        } else {
            parseMarkupAlternatives(rawText);
        }
        plainText = LessonTextParser.stripMarkup(rawText);
    }

    /**
     * Needs scorer, which only checkAnswer assigns before calling this. attempts counts the
     * alternatives tried before the current one, so bestAttempt is the best match's position in
     * the accepted list. For example, distances 0.4, 0.2 and 0.0 record positions 0 and then 1,
     * then stop at the exact match with bestAttempt 2. Ties keep the earlier alternative because
     * the test is strict.
     */
    private void matchAlternatives(String userInput) {
        for (Alternative alternative : getAcceptedAlternatives()) {
            String text = normalizer.normalize(alternative.getText());
            double distance = scorer.compare(userInput, text);
            if (distance == 0.0) {
                recordExactMatch(alternative);
                break;
            } else if (distance < bestDistance) {
                recordBestMatch(alternative, distance);
            }
            attempts++;
        }
    }

    public CheckResult checkAnswer(String userInput, String correctAnswer, List<ClassifiedError> classifiedErrors,
                                   Collator correctness, boolean alternativeAnswer) {
        final String userInputNormalized = normalizer.normalize(userInput);

        scorer = new CollatedSimilarityScorer(correctness, alternativeAnswer);

        bestDistance = Double.MAX_VALUE;
        attempts = 0;
        bestAttempt = 0;

        String bestCorrectAnswer;

        matchAlternatives(userInputNormalized);
        // Classified errors are tried only when there is no exact match. With no accepted
        // alternatives, bestDistance stays at Double.MAX_VALUE and this branch runs.
        if (!alternativeAnswer && bestDistance > 0.0) {
            ClassifiedErrorMatcher classifiedErrorMatcher = new ClassifiedErrorMatcher(classifiedErrors, correctness);
            if (classifiedErrorMatcher.matchesInput(userInputNormalized)) {
                final String feedbackType = classifiedErrorMatcher.getFeedbackType();
                final String errorKey = classifiedErrorMatcher.getErrorKey();
                // Here the feedback type becomes the answer, and CheckResult joins it with the
                // error key as type:key.
                return new CheckResult(bestAttempt, feedbackType, errorKey);
            }
        }

        // The scorer turns the best distance and the expected answer into the answer string, and
        // feedback then equals that string.
        bestCorrectAnswer = scorer.grade(bestDistance, correctAnswer);

        return new CheckResult(bestAttempt, bestCorrectAnswer, null);
    }

    private void recordBestMatch(Alternative alternative, double distance) {
        bestDistance = distance;
        bestAlternative = alternative;
        bestAttempt = attempts;
    }

    private void recordExactMatch(Alternative alternative) {
        bestDistance = 0;
        bestAlternative = alternative;
        bestAttempt = attempts;
    }

    public class CheckResult {
        public final int index;
        public final String answer;
        public final String feedback;

        private CheckResult(int index, String answer, String feedback) {
            this.index = index;
            this.answer = answer;
            // feedback is the answer alone when no key is given, otherwise answer:key.
            this.feedback = (feedback != null) ? (answer + ":" + feedback) : answer;
        }
    }
}
