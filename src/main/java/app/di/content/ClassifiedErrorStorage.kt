/*
 * Specializes the file cache for classified error data with storage keys, and requires subclasses
 * to supply a single-shot load of that data.
 */
package app.di.content

import app.clock.Clock
import com.cydelix.mobile.android.core.data.entities.cache.FileCache
import com.cydelix.mobile.android.core.data.entities.caltatec.ClassifiedErrorData
import com.squareup.moshi.Moshi
import io.reactivex.Single

abstract class ClassifiedErrorStorage(moshi: Moshi, clock: Clock) :
    FileCache<ClassifiedErrorStorageKey, ClassifiedErrorData>(moshi, clock, ClassifiedErrorData::class.java) {
    abstract fun load(key: ClassifiedErrorStorageKey): Single<ClassifiedErrorData>
}
