/*
 * Routes the splash flow by the app version status in the fetched client config. OK and
 * SHOULD_UPDATE versions continue into the app, while MUST_UPDATE and DEPRECATED versions finish
 * the trace, run their own command and go no further.
 */
package com.cydelix.mobile.android.core.presentation.splashscreen.viewmodels

import com.cydelix.mobile.android.core.data.entities.ApiClientConfig
import com.cydelix.mobile.android.core.data.entities.AppVersionStatus
import io.reactivex.functions.Consumer

internal class ClientConfigConsumer(
    private val viewModel: SplashViewModelImpl
) : Consumer<ApiClientConfig> {

    override fun accept(config: ApiClientConfig) {
        when (config.appVersionStatus) {
            AppVersionStatus.OK -> viewModel.proceedToApp()
            // The soft update command runs first, and the app still proceeds afterwards.
            AppVersionStatus.SHOULD_UPDATE -> {
                viewModel.softUpdateCommand.execute()
                viewModel.proceedToApp()
            }
            // These two branches finish the trace themselves and never call proceedToApp.
            AppVersionStatus.MUST_UPDATE -> {
                viewModel.finishTrace("call_succeeded")
                viewModel.forcedUpdateCommand.execute()
            }
            AppVersionStatus.DEPRECATED -> {
                viewModel.finishTrace("call_succeeded")
                viewModel.deprecatedCommand.execute()
            }
        }
    }
}
