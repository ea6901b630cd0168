@file:JvmName("ContentItemMessages")

package com.cydelix.mobile.android.core.presentation.base.contentlist

import android.content.Context
import com.cydelix.mobile.android.core.presentation.lessonsupport.ResourceProvider

/**
 * Bridges resource message and arbitrary message.
 * @param context to retrieve resource string off.
 * @return string from arbitrary message or resource.
 */
fun ErrorMapper.messageFromContext(context: Context) =
    if (message.isNotEmpty()) message else context.getString(messageId)

/**
 * Bridges resource message and arbitrary message.
 * @param resourceProvider to retrieve resource string off.
 * @return string from arbitrary message or resource.
 */
fun ErrorMapper.messageFromProvider(resourceProvider: ResourceProvider) =
    if (message.isNotEmpty()) message else resourceProvider.getStringById(messageId)
