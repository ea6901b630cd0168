/*
 * Serves learned items by first emitting the locally stored list. It then fetches from the server
 * using a last-update value kept in a preference, saves each received batch, and re-emits the
 * stored list after every save. The preference is rewritten only when the whole remote chain
 * completes.
 */
package app.data.learneditems

import app.data.learneditems.LastUpdatedPrefFactory
import app.clock.Clock
import api.learneditems.LearnedItemsClient
import trainer.items.TrainerItemsEntity
import trainer.items.TrainerItemsRepository
import com.cydelix.mobile.android.core.data.entities.ApiLearnedItem
import com.cydelix.mobile.android.core.data.entities.ApiLearnedItemData
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 *
 * Used to get the learned items from the server, persist them in the local database (storage) and
 * retrieve them as ApiLearnedItems.
 */
class LearnedItemsRepositoryImpl(
    private val service: LearnedItemsClient,
    private val storage: TrainerItemsRepository,
    private val clock: Clock,
    private val lastUpdatedPrefFactory: LastUpdatedPrefFactory
) : LearnedItemsRepository {

    override fun warm(locale: String, learnLanguageAlpha3: String, uuid: String): Completable {
        // Arguments are reordered to match getLearnedItems, and the emitted lists are discarded,
        // so only completion or error reaches the caller.
        return getLearnedItems(locale, uuid, learnLanguageAlpha3).ignoreElements()
    }

    override fun getLearnedItems(
        locale: String,
        uuid: String,
        learnLanguageAlpha3: String
    ): Observable<List<ApiLearnedItem>> {
        // Retrieve the database items
        val dbItems = Single
            .fromCallable { this.storage.findItems(locale, uuid, learnLanguageAlpha3) }
            .flatMapObservable { Observable.fromIterable(it) }
            .map { it.item }
            .toList()
            .toObservable()
            .subscribeOn(Schedulers.io())

        // Taken before the request is made, so the saved last-update value is the time the fetch
        // started, not when it ended.
        val date = this.clock.now()

        val lastUpdatePrefs = this.lastUpdatedPrefFactory.create(
            locale,
            uuid,
            learnLanguageAlpha3
        )

        // Retrieve the remote items
        val remoteItems = lastUpdatePrefs.asObservable()
            .first("") // Stored last update value, empty if none
            .flatMap {
                this.service.getLearnedItems(
                    locale,
                    uuid,
                    learnLanguageAlpha3,
                    it
                )
            }
            .flatMapObservable<List<TrainerItemsEntity>> { response -> mapRemoteItems(locale, uuid, learnLanguageAlpha3, response) }
            .concatMap {dbItems}
            .doOnComplete {
                // When remote data is correctly saved,  update the last updated time
                lastUpdatePrefs.set(this.clock.format(date))
            }

        // dbItems is cold, so storage is queried again for the first emission and again after each
        // batch saved through concatMap. One response plus one follow-up gives three lists. A
        // remote error ends the stream after the cached list and leaves the preference unchanged.
        return dbItems.concatWith(remoteItems)
    }

    /**
     * Emits one saved entity list per response, in request order.
     */
    private fun mapRemoteItems(locale: String, uuid: String, learnLanguageAlpha3: String, data: ApiLearnedItemData): Observable<List<TrainerItemsEntity>> {
        val saveItems = Observable
            .fromIterable(data.items)
            .map {  TrainerItemsEntity(uuid, locale, learnLanguageAlpha3, it) }
            .toList()
            .doOnSuccess { this.storage.insertItems(it) }
            .toObservable()

        // startWith stores this response's items before the follow-up request with params.includes
        // is sent; null or empty params, or null includes, end the recursion.
        val newDataItems = data.params?.takeIf {
            !it.isEmpty && null != it.includes
        }?.let { params ->
            this.service.getLearnedItems(locale, uuid, learnLanguageAlpha3, params.includes!!)
                .subscribeOn(Schedulers.io())
                .flatMapObservable<List<TrainerItemsEntity>> { mapRemoteItems(locale, uuid, learnLanguageAlpha3, it) }
                .startWith(saveItems)
        } ?: saveItems

        return newDataItems
    }
}
