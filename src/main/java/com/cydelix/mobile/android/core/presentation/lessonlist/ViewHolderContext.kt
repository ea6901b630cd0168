package com.cydelix.mobile.android.core.presentation.lessonlist

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/**
 * The context of the holder's item view, e.g. for resolving colours while binding a row.
 */
val RecyclerView.ViewHolder.viewHolderContext: Context
    get() = itemView.context
