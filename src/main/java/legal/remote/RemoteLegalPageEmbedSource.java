/*
 * Gets a legal page's embed file by downloading it and saving it through LegalPageFileSource,
 * falling back to the saved copy when any step fails.
 */
package legal.remote;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.Single;

import java.io.File;

import okhttp3.ResponseBody;

import legal.page.LegalPage;
import legal.page.LegalPageFileSource;

public class RemoteLegalPageEmbedSource implements LegalPageEmbedSource {
    private final LegalPageRemoteService service;
    private final LegalPageFileSource localSource;

    RemoteLegalPageEmbedSource(LegalPageRemoteService service,
                               LegalPageFileSource localSource
    ) {
        this.service = service;
        this.localSource = localSource;
    }

    /**
     * The path comes from the locale and the lowercase page name, so locale de and PRIVACY request
     * /de/privacy/embed.html. onErrorResumeNext follows flatMap, so a failing savePage also
     * triggers the fallback.
     */
    @Override
    public Single<File> getEmbedFile(String locale, LegalPage page) {
        // On a failed download fall back to the stored copy; if that is missing too, the original error is emitted
        return service.fetchEmbed(locale, page.getPageName())
                .flatMap((Function<ResponseBody, SingleSource<File>>) body -> localSource.savePage(
                        body.source(),
                        page))
                .onErrorResumeNext(it -> localSource.loadPage(page)
                        .onErrorResumeNext(Single.error(it)));
    }
}
