/*
 * Holds the legal page's file URL and its error mapping. withError returns a copy that replaces
 * only the error and keeps the URL.
 */
package com.cydelix.mobile.android.core.presentation.settings.view.viewmodel.a

import com.cydelix.mobile.android.core.presentation.base.contentlist.ErrorMapper
import com.cydelix.mobile.android.core.presentation.base.contentlist.ErrorWrapper

data class LegalPageScreenState @JvmOverloads constructor(
    val fileUrl: String = "",
    override val error: ErrorMapper = ErrorMapper.NONE,
) : ErrorWrapper() {
    override fun withError(newError: ErrorMapper) =
        copy(error = newError)
}
