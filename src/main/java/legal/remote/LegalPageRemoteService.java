/*
 * Retrofit endpoint for a legal page's embed HTML. @Streaming leaves the body unbuffered, so it
 * can be copied straight to disk.
 */
package legal.remote;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Streaming;

public interface LegalPageRemoteService{
    @Streaming
    @GET("/{locale}/{page}/embed.html")
    Single<ResponseBody> fetchEmbed(
            @Path("locale") String locale,
            @Path("page") String page
    );
}
