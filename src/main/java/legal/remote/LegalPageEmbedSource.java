package legal.remote;

import d.a.y;

import java.io.File;

import legal.page.LegalPage;

public interface LegalPageEmbedSource {
  /**
   * Emits a file holding the given page for the given locale.
   */
  y<File> getEmbedFile(String locale, LegalPage page);
}
