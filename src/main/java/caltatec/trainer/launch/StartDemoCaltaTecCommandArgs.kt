/*
 * Carries the host that launches the lesson and the chosen difficulty.
 */
package caltatec.trainer.launch

import app.ui.base.host.ActivityHost

import com.cydelix.mobile.android.core.data.entities.Difficulty

data class StartDemoCaltaTecCommandArgs(
    val callingContext: ActivityHost,
    val proficiency: Difficulty
)
