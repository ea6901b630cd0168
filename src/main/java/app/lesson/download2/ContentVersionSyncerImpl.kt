/*
 * Downloads the graph for the current content version when the graph's lock flag and its local
 * presence disagree. sync first gets a ContentVersion from zipUserWithVersion. It then asks
 * zipStatus whether a download is needed and calls GraphStore.downloadGraph only when the answer
 * is true. onErrorComplete turns any error in the chain into plain completion, so callers never
 * see a failed sync.
 */
package app.lesson.download2

import app.alphabet.repository.ContentReleaseSource
import app.alphabet.repository.GraphStore
import app.alphabet.repository.LanguageCombinationRepository
import app.alphabet.repository.UserRepository
import app.learning.platform.zipUserWithVersion
import com.cydelix.mobile.android.core.domain.entities.ContentVersion
import com.cydelix.mobile.android.core.domain.entities.Graph
import io.reactivex.Single
import io.reactivex.Completable
import io.reactivex.functions.BiFunction

class ContentVersionSyncerImpl(private val languageCombinationRepository: LanguageCombinationRepository,
                               private val userRepository: UserRepository,
                               private val contentVersionRepository: ContentReleaseSource,
                               private val graphRepository: GraphStore)
    : ContentVersionSyncer {

    override fun sync(): Completable {
        // filter turns the status Single into a Maybe that is empty when the status is false, so
        // the inner flatMapCompletable then completes at once without downloading.
        return zipUserWithVersion(languageCombinationRepository, userRepository, contentVersionRepository)
            .flatMapCompletable { contentVersion ->
                zipStatus(contentVersion)
                    .filter(BooleanIdentityPredicate)
                    .flatMapCompletable {
                        // The download uses the same locale, learning language, user and version
                        // id that the status check used.
                        graphRepository.downloadGraph(contentVersion.locale,
                            contentVersion.learnLanguageAlpha3,
                            contentVersion.userUuid,
                            contentVersion.id)
                    }
            }
            .onErrorComplete()!!
    }

    /**
     * Zips the graph info with the presence check for the same four keys. The result is true when
     * the graph is unlocked but absent (true != false) or locked but present (false != true). It
     * is false when both flags match.
     */
    private fun zipStatus(contentVersion: ContentVersion): Single<Boolean> {
        return Single
            .zip(graphRepository.getGraphInfo(contentVersion.locale, contentVersion.learnLanguageAlpha3,
                contentVersion.userUuid, contentVersion.id),
                graphRepository.isGraphPresent(contentVersion.locale, contentVersion.learnLanguageAlpha3,
                    contentVersion.userUuid, contentVersion.id),
                BiFunction { graph: Graph, isPresent: Boolean ->
                    graph.isUnlocked != isPresent
                })
    }
}
