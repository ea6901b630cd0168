/*
 * Identifies a review by locale, language and uuid. matches compares those three fields with
 * separate arguments, and data class equality lets the review serve as a map key.
 */
package app.di.factory.core

data class Review(
    private val locale: String,
    private val learnLanguageAlpha3: String,
    private val uuid: String
) {
    fun matches(locale: String, learnLanguageAlpha3: String, uuid: String) =
        this.locale == locale && this.learnLanguageAlpha3 == learnLanguageAlpha3
            && this.uuid == uuid
}
