/*
 * Holds one lesson-run event: its stage in type, plus optional course, lesson, vocabulary,
 * alphabet, session, statistics, interaction and trainer data.
 */
package app.di.factory.reminder

import com.cydelix.mobile.android.core.data.entities.ActivityType
import com.cydelix.mobile.android.core.data.entities.ApiStatistics
import com.cydelix.mobile.android.core.data.entities.ApiUpdatedVocabulary
import com.cydelix.mobile.android.core.data.entities.UserAlphabet
import com.cydelix.mobile.android.core.data.entities.caltatec.TrainerType

internal data class CaltaTecEvent @JvmOverloads constructor(
    val courseId: String? = null,
    val lessonId: String? = null,
    val lessonIncludeId: String? = null,
    val type: CaltaTecEventType,
    val lessonTitle: String? = null,
    val proficiencyLevel: String? = null,
    val updatedVocabulary: ApiUpdatedVocabulary? = null,
    val updatedAlphabet: UserAlphabet = UserAlphabet.EMPTY,
    val sessionInfo: SessionInfo = SessionInfo(SessionType.LESSON, 0, 0, 0, 0, 0, 0, 0),
    val statistics: ApiStatistics = ApiStatistics(),
    val interactionType: ActivityType = ActivityType.UNKNOWN,
    val trainerInfo: TrainerInfo = TrainerInfo(TrainerType.NONE, "")
)
