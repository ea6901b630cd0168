/*
 * Reads classified error data from bundled assets and reports the injected storage directory to
 * the file cache base. load gets the asset name from fileName and parses its JSON with Moshi
 * inside a Single.
 */
package app.di.content

import android.content.res.AssetManager
import app.clock.Clock
import com.cydelix.mobile.android.core.data.entities.caltatec.ClassifiedErrorData
import com.squareup.moshi.Moshi
import io.reactivex.Single
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.util.Locale

class AssetClassifiedErrorStorage(
    moshi: Moshi,
    clock: Clock,
    private val storageDir: File,
    private val assetManager: AssetManager
) : ClassifiedErrorStorage(moshi, clock) {

    override val directory: File get() = storageDir

    override fun load(key: ClassifiedErrorStorageKey): Single<ClassifiedErrorData> {
        return Single.fromCallable {
            val fileName = fileName(key)
            // Both streams close even on failure; a missing asset, bad JSON or a null result
            // becomes an error.
            val data = assetManager.open(fileName).use { input ->
                BufferedReader(InputStreamReader(input)).use { reader ->
                    moshi.adapter(ClassifiedErrorData::class.java).fromJson(reader.readText())
                }
            }
            data
        }
    }

    /**
     * For example, "ENG" and "L1" give "eng_l1.json"; the fixed locale keeps lowercasing
     * independent of the device.
     */
    override fun fileName(key: ClassifiedErrorStorageKey): String =
        "${key.learnLanguageAlpha3}_${key.lessonIncludeId}.json".lowercase(Locale.ENGLISH)

}
