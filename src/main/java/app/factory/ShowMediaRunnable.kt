package app.factory

import com.cydelix.mobile.android.commons.media.entities.SoundDescriptor
import com.cydelix.mobile.android.core.domain.entities.tutorial.TrainerItem
import io.reactivex.functions.Action

/**
 * Plays the sound of the given media uuid.
 */
internal class ShowMediaRunnable internal constructor(
    private val mediaUuid: String,
    private val view: TrainerView,
    private val item: TrainerItem,
    private val presenter: MemoryTrainerPresenter,
    private val answerText: String,
    private val learningText: String
) : Action {

    /**
     * Wraps the media uuid in a SoundDescriptor, because TrainerView.playSound expects that type.
     */
    override fun run() {
        view.playSound(SoundDescriptor(mediaUuid))
    }

}
