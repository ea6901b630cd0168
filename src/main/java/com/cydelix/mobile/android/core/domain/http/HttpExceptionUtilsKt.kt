/*
 * Reads the HTTP method and full URL of the request behind a Retrofit HttpException from its raw
 * OkHttp response.
 */
package com.cydelix.mobile.android.core.domain.http

import retrofit2.HttpException

val HttpException.requestMethod: String get() = readMethod()

val HttpException.requestUrl: String get() = readUrl()

/**
 * Throws NullPointerException when the exception carries no response.
 */
private fun HttpException.readMethod(): String = this.response()!!.raw().request().method()

private fun HttpException.readUrl(): String = this.response()!!.raw().request().url().toString()
