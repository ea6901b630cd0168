/*
 * Copies asset data for every language combination by handing each combination's learn language to
 * the substitutions cache, with LanguageCombinationMapper doing the per-item step.
 */
package app.lesson.download2;

import app.alphabet.repository.LanguageCombinationRepository;
import app.media.image.SubstitutionsCache;

import io.reactivex.Completable;

public class CopyableRepository implements CopyableResult {
    private final LanguageCombinationRepository repository;
    /**
     * Package-visible so that LanguageCombinationMapper can reach it through the back reference
     * this class passes in.
     */
    final SubstitutionsCache preferences;

    CopyableRepository(LanguageCombinationRepository repository, SubstitutionsCache preferences) {
        this.repository = repository;
        this.preferences = preferences;
    }

    @Override
    public Completable copy() {
        // Runs the copy for each language combination the repository emits.
        return repository.get()
                .flatMapCompletable(new LanguageCombinationMapper(this));
    }
}
