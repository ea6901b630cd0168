/*
 * Exposes RxErrorHandler as a public Consumer<Throwable> on the ErrorHandlers facade.
 */
@file:JvmMultifileClass
@file:JvmName("ErrorHandlers")

package com.cydelix.mobile.android.core.presentation.errors

import io.reactivex.functions.Consumer

val errorHandler: Consumer<Throwable> = RxErrorHandler
