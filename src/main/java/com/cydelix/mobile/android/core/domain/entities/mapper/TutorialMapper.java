/*
 * Contract for turning vocabulary or lesson data into a Tutorial.
 */
package com.cydelix.mobile.android.core.domain.entities.mapper;

import com.cydelix.mobile.android.core.data.entities.ApiVocabulary;
import com.cydelix.mobile.android.core.data.entities.caltatec.LearningData;
import com.cydelix.mobile.android.core.domain.entities.Tutorial;

/**
 * Mapping implementations for Vocabulary and LearningData entities
 */
public interface TutorialMapper {

    Tutorial mapVocabulary(ApiVocabulary vocabulary);

    /**
     * backgroundImageUrl may be null; the default implementation then stores an image with an
     * empty URL.
     */
    Tutorial mapLearningData(LearningData learningData, String backgroundImageUrl);
}
