package com.cydelix.mobile.android.core.domain.entities.mapper;

import com.cydelix.mobile.android.core.data.entities.caltatec.TrainerType;

/**
 * Provides access to an object's text formatting.
 */
public interface ItemTextFormatter {

    /**
     * @param text learning text value
     * @return formatted text value
     */
    String format(String text, TrainerType type);
}
