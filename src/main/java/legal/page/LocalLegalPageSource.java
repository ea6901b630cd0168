package legal.page;

import android.content.Context;

import d.a.y;

import g.h_2;
import g.i_2;
import g.t;

import java.io.File;
import java.io.FileNotFoundException;

public class LocalLegalPageSource implements LegalPageFileSource {
  private final Context context;

  LocalLegalPageSource(Context context) {
    this.context = context;
  }

  @Override
  public y<File> savePage(i_2 legalPage, LegalPage page) {
    return y.b(() -> {
      // One file per page in the app files directory, named like terms.html, so each save of a
      // page targets the same path.
      File file = new File(context.getFilesDir(), page.getFileName());
      h_2 sink = t.a(t.b(file));
      sink.a(legalPage);
      sink.close();
      return file;
    });
  }

  @Override
  public y<File> loadPage(LegalPage page) {
    return y.b(() -> {
      File file = new File(context.getFilesDir(), page.getFileName());
      // A missing file is an error, not an empty result, so callers can tell absence apart.
      boolean exists = file.exists();
      if (!exists) {
        throw new FileNotFoundException("Legal Page not found");
      }
      return file;
    });
  }

}
