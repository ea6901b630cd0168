@file:JvmName("ContextInjectorKt")

package app.injection

import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import app.di.modules.Component

/**
 * Returns injector associated with [this] context.
 */
@SuppressLint("WrongConstant")
fun <T : Component> Context.injectorOf(): T =
    applicationContext.getSystemService("com.cydelix.mobile.android.injector") as T

/**
 * Wraps [this] context so that it hands out the injector lazily created by [factory].
 */
fun Context.createInjectingContext(factory: () -> Component): ContextWrapper =
    InjectingContextWrapper(this, factory, this)
