/*
 * Creates a new inner binder tied to the given play-all service each time it is invoked.
 */
package com.cydelix.mobile.android.core.presentation.playall

internal class ServiceBinderFactory(
    private val service: ReviewItemPlayAllService
) : () -> ReviewItemPlayAllService.ReviewItemPlayAllServiceBinder {

    override fun invoke() = service.ReviewItemPlayAllServiceBinder()
}
