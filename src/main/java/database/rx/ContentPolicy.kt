package database.rx

import app.clock.Clock
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Timestamps of a cached entry, in epoch millis. An [ItemFilter] decides from them whether the
 * cached entry may still be served.
 */
class ContentPolicy(val createdAt: Long, val updatedAt: Long) {

    /**
     * Decides whether a cached entry with the given [ContentPolicy] is still fresh enough to use.
     */
    interface ItemFilter {

        fun accepts(policy: ContentPolicy): Boolean

        /**
         * Accepts entries updated less than [intervalMillis] ago, as read from the [Clock].
         */
        class TimedItemFilter(private val intervalMillis: Long, clock: Clock) : ItemFilter {

            private val currentTimeMillis = CurrentTimeMillisFunction(clock)

            override fun accepts(policy: ContentPolicy): Boolean =
                currentTimeMillis() - policy.updatedAt < intervalMillis
        }
    }

    companion object {

        /**
         * Serves [cached] when [available] reports a stored entry and [filter] accepts its
         * [metadata]; otherwise subscribes to [fetch]. If [fetch] fails, [cached] is the
         * fallback, and when that is empty too the fetch error is emitted.
         */
        @JvmStatic
        fun <T> resolve(
            filter: ItemFilter,
            available: Single<Boolean>,
            fetch: Single<T>,
            cached: Maybe<T>,
            metadata: Maybe<ContentPolicy>
        ): Single<T> {
            val cachedValue = cached.toSingle()
            return available
                .flatMapMaybe { exists -> if (exists) metadata else Maybe.empty() }
                .filter(TrainerItemPredicate<T>(filter))
                .flatMap(TrainerItemsFlatMapper<T, ContentPolicy>(cachedValue))
                .switchIfEmpty(fetch.onErrorResumeNext(ResumeOnErrorMapper<T, Throwable>(cachedValue)))
        }
    }
}
