/*
 * Pairs a user alphabet with a tutorial so both travel as one value through a zip.
 */
package com.cydelix.mobile.android.core.presentation.contentselection.viewmodels

import com.cydelix.mobile.android.core.data.entities.UserAlphabet as Alphabet
import com.cydelix.mobile.android.core.domain.entities.Tutorial

data class AlphabetAndTutorial(val alphabet: Alphabet, val tutorial: Tutorial)
