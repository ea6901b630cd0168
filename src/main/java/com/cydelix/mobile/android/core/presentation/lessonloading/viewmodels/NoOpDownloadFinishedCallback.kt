/*
 * A listener that ignores a finished download's tutorial and alphabet; the view model uses it when
 * given a null listener.
 */
package com.cydelix.mobile.android.core.presentation.lessonloading.viewmodels

import com.cydelix.mobile.android.core.data.entities.UserAlphabet as Alphabet
import com.cydelix.mobile.android.core.domain.entities.Tutorial

object NoOpDownloadFinishedCallback: (Tutorial, Alphabet) -> Unit {
    override fun invoke(tutorial: Tutorial, alphabet: Alphabet) {
        // do nothing
    }
}
