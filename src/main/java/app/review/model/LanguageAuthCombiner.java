/*
 * RxJava BiFunction that pairs a language combination with an auth value in one
 * LanguageCombinationAndAuth, the shape that two-source operators such as zip take.
 */
package app.review.model;

import com.cydelix.mobile.android.core.data.entities.ApiAuth;
import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination;

import io.reactivex.functions.BiFunction;

public class LanguageAuthCombiner implements BiFunction<ApiLanguageCombination, ApiAuth, LanguageCombinationAndAuth> {
    @Override
    public LanguageCombinationAndAuth apply(
            ApiLanguageCombination apiLanguageCombination,
            ApiAuth apiAuth
    ) {
        return new LanguageCombinationAndAuth(apiLanguageCombination, apiAuth);
    }
}
