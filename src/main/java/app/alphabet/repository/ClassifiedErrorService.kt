/*
 * Declares one call that loads classified error data for a locale, learn language, user version
 * and content version, returned as an RxJava Single.
 */
package app.alphabet.repository

import com.cydelix.mobile.android.core.data.entities.caltatec.ClassifiedErrorData
import io.reactivex.Single

interface ClassifiedErrorService {

    fun fetchClassifiedErrors(locale: String,
                              learnLanguageAlpha3: String,
                              userVersion: String,
                              contentVersion: String): Single<ClassifiedErrorData>
}
