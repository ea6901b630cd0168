/*
 * Combines an alphabet and a tutorial into one AlphabetAndTutorial, serving as the RxJava zip
 * function so that two parallel loads emit a single pair.
 */
package com.cydelix.mobile.android.core.presentation.contentselection.viewmodels

import com.cydelix.mobile.android.core.data.entities.UserAlphabet as Alphabet
import com.cydelix.mobile.android.core.domain.entities.Tutorial
import io.reactivex.functions.BiFunction

class AlphabetAndTutorialZipper : BiFunction<Alphabet, Tutorial, AlphabetAndTutorial> {
  override fun apply(alphabet: Alphabet, tutorial: Tutorial)
    = AlphabetAndTutorial(alphabet, tutorial)
}
