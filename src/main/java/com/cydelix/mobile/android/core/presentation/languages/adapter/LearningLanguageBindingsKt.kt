/*
 * RecyclerView extension that builds a new LearningLanguageAdapter on every call, gives it the
 * observable items and an optional click callback, then installs it as the adapter.
 */
@file:JvmName("LearningLanguageBindingsKt")

package com.cydelix.mobile.android.core.presentation.languages.adapter

import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import com.cydelix.mobile.android.core.uilibrary.language.LanguageDisplayItem

fun RecyclerView.bindLearningLanguages(
    items: ObservableList<LanguageDisplayItem>,
    listener: ((Int, LanguageDisplayItem) -> Unit)?
) {
    val adapter = LearningLanguageAdapter()
    adapter.data = items
    adapter.onItemClicked = listener
    setAdapter(adapter)
}
