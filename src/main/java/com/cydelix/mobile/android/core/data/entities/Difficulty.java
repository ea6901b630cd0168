/*
 * Two difficulty levels; AssetLearningDataCache turns them into "easy" or "hard" file-name parts.
 */
package com.cydelix.mobile.android.core.data.entities;

public enum Difficulty {

    EASY,
    HARD
}
