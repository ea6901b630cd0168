/*
 * Helpers that turn RxJava sources into plain values by blocking the calling thread until a result
 * arrives.
 */
package app.resources;

import app.lesson.download2.CurrentUserProvider;
import app.lesson.download2.LanguageCombinationSource;

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination;
import com.cydelix.mobile.android.core.data.entities.ApiUser;

public abstract class ApiResponseExtractor {

    static ApiLanguageCombination extractLanguageCombination(
            LanguageCombinationSource languageCombinationSource) {
        return (ApiLanguageCombination) languageCombinationSource.get().blockingGet();
    }

    static ApiUser extractUser(CurrentUserProvider currentUserProvider) {
        // defaultIfEmpty supplies a new ApiUser when no user is emitted, so an empty source yields
        // a blank user rather than null.
        return (ApiUser) currentUserProvider.currentUser().defaultIfEmpty(new ApiUser()).blockingGet();
    }
}
