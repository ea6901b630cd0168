/*
 * Deletes five local storage directories, one after another, only when the returned Completable is
 * subscribed; nothing is removed when clean is called.
 */
package app.lesson.download2

import io.reactivex.Completable
import java.io.File

class StorageCleanerImpl(private val learnLanguageLocalStorageDir: File,
                         private val coursesLocalStorageDir: File,
                         private val graphLocalStorageDir: File,
                         private val activeCourseStorageDir: File,
                         private val lessonsStorageDir: File)
    : StorageCleaner {

    override fun clean(): Completable {
        return Completable.fromCallable {
            // deleteRecursively reports a failed delete by returning false rather than throwing,
            // and these results are ignored. So a partial failure still completes, and every
            // remaining directory is still attempted.
            learnLanguageLocalStorageDir.deleteRecursively()
            coursesLocalStorageDir.deleteRecursively()
            graphLocalStorageDir.deleteRecursively()
            activeCourseStorageDir.deleteRecursively()
            lessonsStorageDir.deleteRecursively()
        }
    }
}
