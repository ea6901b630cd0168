/*
 * Lets any view holder get the Context of its item view directly.
 */
package com.cydelix.mobile.android.core.presentation.recyclerview

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.ViewHolder.getViewHolderContext(): Context = itemView.context
