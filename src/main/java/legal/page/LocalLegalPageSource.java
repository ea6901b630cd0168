/*
 * Keeps legal pages as files in the app's internal files directory, named by
 * LegalPage.getFileName. Both operations are deferred in Single.fromCallable, so no disk work
 * happens until subscription.
 */
package legal.page;

import android.content.Context;

import io.reactivex.Single;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class LocalLegalPageSource implements LegalPageFileSource {
  private final Context context;

  LocalLegalPageSource(Context context) {
    this.context = context;
  }

  @Override
  public Single<File> savePage(BufferedSource legalPage, LegalPage page) {
    return Single.fromCallable(() -> {
      File file = new File(context.getFilesDir(), page.getFileName());
      // try-with-resources closes the sink before the catch runs, so the partly written file can
      // be deleted and the IOException rethrown as the Single's error.
      try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
        sink.writeAll(legalPage);
      } catch (IOException e) {
        file.delete();
        throw e;
      }
      return file;
    });
  }

  @Override
  public Single<File> loadPage(LegalPage page) {
    return Single.fromCallable(() -> {
      File file = new File(context.getFilesDir(), page.getFileName());
      boolean exists = file.exists();
      if (!exists) {
        // A missing file is reported as an error, not as null.
        throw new FileNotFoundException("Legal Page not found");
      }
      return file;
    });
  }

}
