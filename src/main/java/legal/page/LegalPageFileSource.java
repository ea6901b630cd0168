package legal.page;

import d.a.y;

import g.i_2;

import java.io.File;

/**
 * Stores and finds legal pages as files named by LegalPage.getFileName.
 */
public interface LegalPageFileSource {

  y<File> savePage(i_2 source, LegalPage page);

  y<File> loadPage(LegalPage page);
}
