/*
 * Abstracts fetching classified error data by locale, language, uuid and lesson id as an Rx
 * Single.
 */
package app.di.sync

import com.cydelix.mobile.android.core.data.entities.caltatec.ClassifiedErrorData
import io.reactivex.Single

interface ClassifiedErrorClient {
    fun fetch(
        locale: String,
        learnLanguageAlpha3: String,
        uuid: String,
        lessonIncludeId: String
    ): Single<ClassifiedErrorData>
}
