/*
 * Contract for obtaining a legal page's embed file for a given locale.
 */
package legal.remote;

import io.reactivex.Single;

import java.io.File;

import legal.page.LegalPage;

public interface LegalPageEmbedSource {
  Single<File> getEmbedFile(String locale, LegalPage page);
}
