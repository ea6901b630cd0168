/*
 * Total and completed step counts of a download, both zero by default.
 */
package app.di.factory.core

data class DownloadProgress(
    val max: Int = 0,
    val progress: Int = 0
)
