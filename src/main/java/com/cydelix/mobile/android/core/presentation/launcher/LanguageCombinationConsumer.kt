/*
 * Gives one named type to consumers of an ApiLanguageCombination, so launchers can be injected and
 * used the same way.
 */
package com.cydelix.mobile.android.core.presentation.launcher

import app.core.functional.Consumer
import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination

interface LanguageCombinationConsumer : Consumer<ApiLanguageCombination>
