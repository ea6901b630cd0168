/*
 * Build the Review from the same locale, language and uuid that are passed alongside it, so
 * ReviewTaskCache.toKey always accepts the pair.
 */
package app.di.factory.core

fun DownloadManager<Review>.downloadReview(
    locale: String,
    learnLanguageAlpha3: String,
    uuid: String,
    contentVersion: String
) =
    download(locale, learnLanguageAlpha3, uuid, contentVersion, Review( locale, learnLanguageAlpha3, uuid))

fun DownloadManager<Review>.findReviewDownload(
    locale: String,
    learnLanguageAlpha3: String,
    uuid: String,
    contentVersion: String
) =
    getDownload(locale, learnLanguageAlpha3, uuid, contentVersion, Review( locale, learnLanguageAlpha3, uuid))
