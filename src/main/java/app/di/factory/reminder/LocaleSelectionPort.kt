/*
 * Contract for reporting a chosen locale and learning language.
 */
package app.di.factory.reminder

interface LocaleSelectionPort {
    fun trackLocaleSelected(locale: String, learnLanguageAlpha3: String, originField: String)
}
