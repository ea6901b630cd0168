/*
 * Holds the check behind ConnectivityFactory, whose result is what ScreenUtils.isTablet reports
 * for the given Context.
 */
package com.cydelix.mobile.android.core.presentation.di;

import android.content.Context;

import app.device.ScreenUtils;

public abstract class ConnectivityUtils
{
    static boolean isConnected(final Context context) {
        return ScreenUtils.isTablet(context);
    }
}
