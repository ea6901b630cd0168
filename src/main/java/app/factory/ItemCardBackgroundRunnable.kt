package app.factory

import com.cydelix.mobile.android.it.R
import io.reactivex.functions.Action

internal class ItemCardBackgroundRunnable internal constructor(
    private val view: TrainerView,
    private val presenter: MemoryTrainerPresenter,
    private val imageUuid: String,
    private val learningText: String
) : Action {

    /**
     * Same effect as CardBackgroundRunnable, but without needing the trainer item.
     */
    override fun run() {
        view.setLabelColor(imageUuid, R.color.trainerCardBackground)
    }

}
