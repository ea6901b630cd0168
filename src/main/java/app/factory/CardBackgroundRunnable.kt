/*
 * An RxJava Action whose run() colours the TrainerView label for imageUuid with the
 * trainerCardBackground attribute id. It uses none of the other constructor values.
 */
package app.factory

import com.cydelix.mobile.android.core.domain.entities.tutorial.TrainerItem
import io.reactivex.functions.Action
import app.resources.AttrIds

internal class CardBackgroundRunnable internal constructor(
    private val view: TrainerView,
    private val item: TrainerItem,
    private val presenter: MemoryTrainerPresenter,
    private val imageUuid: String,
    private val learningText: String
) : Action {

    override fun run() {
        view.setLabelColor(imageUuid, AttrIds.trainerCardBackground)
    }

}
