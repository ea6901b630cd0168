package com.cydelix.mobile.android.core.domain.http

internal class ServerExceptionMapper(
    private val owner: ServerErrorMapping
) : (Throwable) -> () -> ServerException {

    /**
     * owner.retrofit is read each time the returned lambda is invoked, not here.
     */
    override fun invoke(throwable: Throwable): () -> ServerException = {
        ServerException.create(throwable, owner.retrofit)
    }
}
