/*
 * Settings the media code reads: API key, several base URLs, two directories, language.
 */
package app.media.config

import java.io.File

interface MediaConfig {

    val apiKey: String

    val mediaUrl: String

    val audioUrl: String

    val imageUrl: String

    val bundleUrl: String

    val cacheDirectory: File

    val tempDirectory: File

    val language: String

}
