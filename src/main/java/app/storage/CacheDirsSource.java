package app.storage;

import java.io.File;
import java.util.List;

/**
 * Interface describing how to get the list of storage folders.
 */
public interface CacheDirsSource {
    /**
     * Returns only folders that can be used at the time of the call.
     */
    List<File> get();
}
