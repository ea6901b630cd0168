/*
 * Implements the client by passing all four arguments, in order and unchanged, to the Retrofit
 * service and returning its Single as is.
 */
package app.di.sync

import com.cydelix.mobile.android.core.data.entities.caltatec.ClassifiedErrorData
import io.reactivex.Single

class ClassifiedErrorApiClient(
    private val client: ClassifiedErrorService
) : ClassifiedErrorClient {
    override fun fetch(
        locale: String,
        learnLanguageAlpha3: String,
        uuid: String,
        lessonIncludeId: String
    ): Single<ClassifiedErrorData> =
        client.fetch(locale, learnLanguageAlpha3, uuid, lessonIncludeId)
}
