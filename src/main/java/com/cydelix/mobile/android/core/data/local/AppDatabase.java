/*
 * Room database that exposes four DAOs. AppDatabase_Impl builds each one lazily over the
 * user_alphabet, user_completions, review_vocabulary and trainer_items tables.
 */
package com.cydelix.mobile.android.core.data.local;

import androidx.room.RoomDatabase;

import db.alphabet.AlphabetDao;
import app.caltatec.completions.storage.CompletionsDao;
import app.caltatec.completions.storage.LessonDao;
import trainer.items.TrainerItemsDao;

public abstract class AppDatabase extends RoomDatabase {

    public abstract AlphabetDao alphabetDao();
    public abstract CompletionsDao completionDao();
    public abstract LessonDao reviewVocabularyDao();
    public abstract TrainerItemsDao trainerItemDao();

}
