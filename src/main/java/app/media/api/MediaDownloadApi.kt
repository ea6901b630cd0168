/*
 * Retrofit endpoint that fetches any absolute URL as a streamed body, not buffered in memory.
 */
package app.media.api

import io.reactivex.Single
import okhttp3.HttpUrl
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

internal interface MediaDownloadApi {

    @Streaming
    @GET
    fun get(@Url url: HttpUrl): Single<ResponseBody>

}
