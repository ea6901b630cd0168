/*
 * Loads classified error data for one lesson include id. The zipped language combination and
 * current user supply the from-language, the learning language and the user uuid passed to the
 * classified error service.
 */
package app.lesson.download2

import app.alphabet.repository.ClassifiedErrorService
import app.alphabet.repository.LanguageCombinationRepository
import app.alphabet.repository.UserRepository
import app.learning.platform.zipUser
import com.cydelix.mobile.android.core.data.entities.caltatec.ClassifiedErrorData
import io.reactivex.Single

class LessonClassifiedErrors(
    private val languageCombinationRepository: LanguageCombinationRepository,
    private val userRepository: UserRepository,
    private val classifiedErrorRepository: ClassifiedErrorService,
) : ClassifiedErrorProvider {

    /**
     * Any error, whether from the zip or from the fetch, is replaced by ClassifiedErrorData.EMPTY,
     * so subscribers receive data instead of an error.
     */
    override fun get(lessonIncludeId: String): Single<ClassifiedErrorData> =
        zipUser(
            languageCombinationRepository,
            userRepository
        ).flatMapSingle { (languageCombination, user) ->
            classifiedErrorRepository
                .fetchClassifiedErrors(
                    languageCombination.languageFrom,
                    languageCombination.languageLearning,
                    user.uuid,
                    lessonIncludeId,
                )
        }.onErrorReturnItem(ClassifiedErrorData.EMPTY)
}
