/*
 * Wraps the RxJava adapter that CallAdapterFactoryWrapper chooses. responseType is delegated to
 * it. adapt attaches an error handler backed by ServerExceptionMapper that matches the stream's
 * runtime type.
 */
package com.cydelix.mobile.android.core.domain.http

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Wraps an RxJava call adapter so that every error of the adapted stream reaches subscribers as a
 * ServerException.
 */
internal class ServerErrorMapping(
    private val adapter: CallAdapter<Any, Any>,
    val retrofit: Retrofit
) : CallAdapter<Any, Any> {

    /**
     * The mapper is built with this adapter, whose public retrofit it can reach.
     */
    private val mapper = ServerExceptionMapper(this)

    override fun responseType(): Type = adapter.responseType()

    /**
     * A result that is none of the five RxJava types is returned unchanged, with no error mapping;
     * these types are unrelated classes, so the order of the branches does not matter.
     */
    @Suppress("UNCHECKED_CAST")
    override fun adapt(call: Call<Any>): Any = when (val stream = adapter.adapt(call)) {
        is Completable -> stream.onErrorResumeNext(CompletableErrorMapper<Any, Any>(mapper))
        is Single<*> -> (stream as Single<Any>).onErrorResumeNext(SingleErrorMapper<Any, Any>(mapper))
        is Maybe<*> -> (stream as Maybe<Any>).onErrorResumeNext(MaybeErrorMapper<Any, Any>(mapper))
        is Observable<*> -> (stream as Observable<Any>).onErrorResumeNext(ObservableErrorMapper<Any, Any>(mapper))
        is Flowable<*> -> (stream as Flowable<Any>).onErrorResumeNext(FlowableErrorMapper<Any, Any>(mapper))
        else -> stream
    }
}
