/*
 * Action run inside CacheClearMapper that deletes the cleaner's storage file or directory and
 * everything under it.
 */
package app.lesson.download2

import io.reactivex.functions.Action

internal class CacheDeleteAction(
    private val clearMapper: CacheClearMapper
) : Action {
    override fun run() {
        clearMapper.cleaner.storage.deleteRecursively()
    }
}
