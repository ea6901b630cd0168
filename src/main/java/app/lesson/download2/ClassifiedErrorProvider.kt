package app.lesson.download2

import com.cydelix.mobile.android.core.data.entities.caltatec.ClassifiedErrorData
import io.reactivex.Single

/**
 * Provides data around ClassifiedErrors
 */
interface ClassifiedErrorProvider {

    /**
     * Provides the data for ClassifiedError for the error's message body
     *
     * @param messageBody The error's message body
     * @return A [ClassifiedErrorData]
     */
    operator fun get(messageBody: String): Single<ClassifiedErrorData>
}
