/*
 * Storage contract for substitution data keyed by a three-letter language code: seed it from
 * assets, look up a cached file, or save fetched data.
 */
package app.media.image;

import com.cydelix.mobile.android.core.common.media.entities.SpeechRecognitionSubstitutionsData;

import io.reactivex.Completable;

import java.io.File;

public interface SubstitutionsCache {
    Completable copyFromAssets(String lang3);
    io.reactivex.Maybe<File> loadCachedFile(String lang3);
    Completable saveSubstitutions(String lang3, SpeechRecognitionSubstitutionsData substitutions);
}
