package app.resources;

import com.cydelix.mobile.android.core.data.entities.savedlessons.SavedLessonsCache;
import com.squareup.moshi.JsonAdapter;

import java.io.IOException;

final class ContinueLessonSerializer implements com.f2prateek.rx.preferences2.Preference.Converter<SavedLessonsCache> {
            final JsonAdapter<SavedLessonsCache> adapter;

            ContinueLessonSerializer(JsonAdapter<SavedLessonsCache> adapter) {
              this.adapter = adapter;
        }

            // Falls back to an empty cache when the stored JSON is missing or unreadable.
            @Override public SavedLessonsCache deserialize(String serialized) {
              try {
        SavedLessonsCache savedLessonsCache = adapter.fromJson(serialized);
                // A JSON null literal yields null here, which also becomes an empty cache.
                return savedLessonsCache == null ? new SavedLessonsCache() : savedLessonsCache;
            } catch (IOException e) {
                return new SavedLessonsCache();
            }
            }

            /**
             * Writes the same format that deserialize() reads back.
             */
            @Override public String serialize (SavedLessonsCache value) {
                return adapter.toJson(value);
            }
        }
