/*
 * A do-nothing finish listener that the view model starts with, so results arriving before a
 * listener is set are ignored.
 */
package com.cydelix.mobile.android.core.presentation.lessonloading.viewmodels

import com.cydelix.mobile.android.core.data.entities.UserAlphabet as Alphabet
import com.cydelix.mobile.android.core.domain.entities.Tutorial

object NoOpDownloadFinishedListener: (Tutorial, Alphabet) -> Unit {
    override fun invoke(tutorial: Tutorial, alphabet: Alphabet) {
        // do nothing
    }
}
