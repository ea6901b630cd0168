/*
 * Reads speech-recognition substitutions for the current language combination. The combination
 * from the repository picks a learn language, the cache resolves that language to a file, and the
 * moshi adapter parses the file's JSON into SpeechRecognitionSubstitutionsData.
 */
package app.lesson.download2;

import app.media.image.SubstitutionsCache;
import app.alphabet.repository.LanguageCombinationRepository;

import com.cydelix.mobile.android.core.common.media.entities.SpeechRecognitionSubstitutionsData;
import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination;
import com.squareup.moshi.JsonAdapter;

import io.reactivex.MaybeSource;

import okhttp3.internal.io.FileSystem;

public class SpeechRecognitionSubstitutionsLoader implements SpeechSubstitutionsSource {
    private final LanguageCombinationRepository api;
    private final SubstitutionsCache fileStore;
    private final JsonAdapter<SpeechRecognitionSubstitutionsData> adapter;

    SpeechRecognitionSubstitutionsLoader(LanguageCombinationRepository api, SubstitutionsCache fileStore, JsonAdapter<SpeechRecognitionSubstitutionsData> adapter) {
        this.api = api;
        this.fileStore = fileStore;
        this.adapter = adapter;
    }

    // Loads the cached substitutions file of the current language combination and parses it.
    @Override
    public io.reactivex.Single<SpeechRecognitionSubstitutionsData> get() {
        // If the repository or the cache completes empty, there is no file to parse, and toSingle
        // at the end turns that into a NoSuchElementException error instead of a value.
        return api.get().flatMap((io.reactivex.functions.Function<ApiLanguageCombination, MaybeSource<java.io.File>>) combination -> {
            return fileStore.loadCachedFile(combination.getLearnLanguage());
        }).map(file -> {
            // Try-with-resources closes the okio source after parsing, including when fromJson
            // throws; the IOException then reaches subscribers as an error.
            try (okio.BufferedSource source = okio.Okio.buffer(FileSystem.SYSTEM.source(file))) {
                return adapter.fromJson(source);
            }
        })
                .toSingle();
    }
}
