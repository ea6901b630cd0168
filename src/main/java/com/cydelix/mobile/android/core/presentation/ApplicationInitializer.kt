/*
 * Contract for components set up once with the Application instance.
 */
package com.cydelix.mobile.android.core.presentation

import android.app.Application

interface ApplicationInitializer {

    fun initialize(application: Application)
}
