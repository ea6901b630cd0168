package com.cydelix.mobile.android.core.caltatec.trainer;

import static org.junit.Assert.assertEquals;

import com.cydelix.mobile.android.core.data.entities.ApiUpdatedVocabularyItem;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TrainerItem;

import java.util.List;

import org.junit.Test;

/**
 * Rules of a lesson's score, as the trainers record each answer.
 */
public class LessonScoreRulesTest {

    @Test
    public void anAnswerToAnItemWithoutUuidIsCountedButNotScored() {
        TrainerItem scored = new TrainerItem();
        scored.setUuid("ita-it-ciao");
        ScoreTracker scores = new ScoreTrackerImpl();
        scores.startSession(List.of(scored, new TrainerItem()), 2);

        scores.recordAnswer("ita-it-ciao", 2);
        // A sentence-gap item without a uuid passes its null uuid.
        scores.recordAnswer(null, 0);

        assertEquals(2, scores.getDoneCount());
        assertEquals(1, scores.getCorrectCount());
        assertEquals(List.of(new ApiUpdatedVocabularyItem("ita-it-ciao", 2)), scores.getUpdatedVocabulary().getItems());
    }
}
