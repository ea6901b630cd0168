package app.media.image;

import com.cydelix.mobile.android.core.common.media.entities.SpeechRecognitionSubstitutionsData;

import d.a.b_2;

import java.io.File;

/**
 * Stores substitution files keyed by a three-letter language code. FileSubstitutionsCache
 * lower-cases the code into the file name, so "ENG" and "eng" share one file.
 */
public interface SubstitutionsCache {
    b_2 copyFromAssets(String lang3);
    d.a.j_2<File> loadCachedFile(String lang3);
    b_2 saveSubstitutions(String lang3, SpeechRecognitionSubstitutionsData substitutions);
}
