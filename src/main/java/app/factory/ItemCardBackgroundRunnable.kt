/*
 * Like CardBackgroundRunnable, but built without a TrainerItem. Running it colours the view's
 * label for imageUuid with the trainerCardBackground attribute id.
 */
package app.factory

import io.reactivex.functions.Action
import app.resources.AttrIds

internal class ItemCardBackgroundRunnable internal constructor(
    private val view: TrainerView,
    private val presenter: MemoryTrainerPresenter,
    private val imageUuid: String,
    private val learningText: String
) : Action {

    override fun run() {
        view.setLabelColor(imageUuid, AttrIds.trainerCardBackground)
    }

}
