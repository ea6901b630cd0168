package app.factory

import com.cydelix.mobile.android.core.domain.entities.tutorial.TrainerItem
import com.cydelix.mobile.android.core.caltatec.trainer.CydelixTrainerActivity

/**
 * View model of the memory and vocabulary trainers; MemoryTrainerPresenter implements it.
 */
interface TrainerPresenter2 : TrainerViewModel {
    fun reset()

    fun attachView(view: TrainerView)

    fun initialize(
        activity: CydelixTrainerActivity,
        instruction: String,
        items: List<TrainerItem>,
        isTablet: Boolean,
        conjugationCards: Boolean
    )

    fun isVocabulary(): Boolean

    fun onCardSelected(uuid: String, text: String)

    fun onPlaybackComplete()

    /**
     * The asked text starts sliding in below the cards (MemoryAnimationListener).
     */
    fun onSlideInStart()

    /**
     * The found text has slid out below the cards (MemoryAnimationListener).
     */
    fun onSlideOutEnd()
}
