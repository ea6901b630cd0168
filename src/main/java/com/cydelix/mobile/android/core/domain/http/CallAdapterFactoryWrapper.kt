package com.cydelix.mobile.android.core.domain.http

import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * A call adapter factory that adapts like the wrapped RxJava 2 factory and maps the errors of the
 * adapted streams to ServerException.
 */
class CallAdapterFactoryWrapper private constructor(
    private val factory: RxJava2CallAdapterFactory
) : CallAdapter.Factory() {

    @Suppress("UNCHECKED_CAST")
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val adapter = factory.get(returnType, annotations, retrofit) ?: return null
        return ServerErrorMapping(adapter as CallAdapter<Any, Any>, retrofit)
    }

    companion object {
        @JvmStatic
        fun wrap(factory: RxJava2CallAdapterFactory): CallAdapter.Factory = CallAdapterFactoryWrapper(factory)
    }
}
