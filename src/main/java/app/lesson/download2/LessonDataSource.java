/*
 * Loads the user's alphabet for the current language combination. get zips the language
 * combination with the auth data into a LanguageCombinationAndAuth, and StatisticsMapper then
 * hands the target language, user id and source language to the AlphabetLoader. The chain is built
 * on Maybe, so an empty result from either repository means the zip emits nothing and the loader
 * is never called. An error from either side ends the stream with that error.
 */
package app.lesson.download2;

import app.alphabet.repository.AlphabetLoader;
import app.alphabet.repository.AuthRepository;
import app.alphabet.repository.LanguageCombinationRepository;
import app.review.model.LanguageAuthCombiner;
import app.review.model.LanguageCombinationAndAuth;

import com.cydelix.mobile.android.core.data.entities.UserAlphabet;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;

public class LessonDataSource implements ApiDataSource {
    private final LanguageCombinationRepository languageCombinationRepository;
    private final AuthRepository authRepository;
    /**
     * Named statisticsSource but holds an AlphabetLoader; it is used only to build
     * StatisticsMapper.
     */
    private final AlphabetLoader statisticsSource;

    /**
     * Package-private; LessonDataSourceFactory in the same package creates the instances.
     */
    LessonDataSource(LanguageCombinationRepository languageCombinationRepository,
                     AuthRepository authRepository,
                     AlphabetLoader statisticsSource) {
        this.languageCombinationRepository = languageCombinationRepository;
        this.authRepository = authRepository;
        this.statisticsSource = statisticsSource;
    }

    @Override
    public Maybe<UserAlphabet> get() {
        // Pairs the language combination with the auth data, then loads the alphabet for that pair.
        return languageCombinationRepository.get()
                .zipWith(authRepository.get(), new LanguageAuthCombiner())
                .flatMap(new StatisticsMapper(statisticsSource));
    }

    /**
     * Static, so it keeps only the loader and no reference to the enclosing data source.
     */
    private static class StatisticsMapper implements Function<LanguageCombinationAndAuth, MaybeSource<UserAlphabet>> {
        private final AlphabetLoader statisticsSource;
        StatisticsMapper(AlphabetLoader statisticsSource) {
            this.statisticsSource = statisticsSource;
        }

        @Override
        public MaybeSource<UserAlphabet> apply(LanguageCombinationAndAuth combination) {
            // The argument order is target language, user, source language. Swapping the two
            // languages would still compile because the value type allows it.
            return statisticsSource.loadAlphabet(
                    combination.getTargetLanguage(),
                    combination.getUserUuid(),
                    combination.getSourceLanguage());
        }
    }

}
