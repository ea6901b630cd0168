/*
 * Contract for storing a legal page's bytes as a file and finding that file later.
 */
package legal.page;

import io.reactivex.Single;

import okio.BufferedSource;

import java.io.File;

public interface LegalPageFileSource {

  Single<File> savePage(BufferedSource source, LegalPage page);

  Single<File> loadPage(LegalPage page);
}
