/*
 * Stateless identity function used with flatMapIterable to emit the entries of a list. It returns
 * its argument unchanged, so one shared INSTANCE serves every caller.
 */
package app.alphabet.repository;

import com.cydelix.mobile.android.core.data.entities.cache.UserReviewedVocabulary;

import io.reactivex.functions.Function;

import java.util.List;

public final class ListIdentityFunction implements Function<List<UserReviewedVocabulary>, List<UserReviewedVocabulary>> {
    public static final ListIdentityFunction INSTANCE = new ListIdentityFunction();

    private ListIdentityFunction() {}

    @Override
    public List<UserReviewedVocabulary> apply(List<UserReviewedVocabulary> userReviewedVocabularies) throws Exception {
        return userReviewedVocabularies;
    }
}
