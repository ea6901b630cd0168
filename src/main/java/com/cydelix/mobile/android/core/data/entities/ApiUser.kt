package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiUser(
    @Json(name = "displayname") val displayname: String? = null,
    @Json(name = "email") val email: String = "",
    @Json(name = "locale") val locale: String = "",
    @Json(name = "learn_language_alpha3") val learnLanguageAlpha3: String = "",
    @Json(name = "registration_date") val registrationDate: String = "",
    @Json(name = "uuid") val uuid: String = "",
    @Json(name = "authentication_token") val authenticationToken: String = "",
    @Json(name = "country_alpha3") val countryAlpha3: String? = null,
    @Json(name = "email_validated") val isEmailValidated: Boolean = false,
    @Json(name = "privacy_policy") val isPrivacyPolicy: Boolean = false,
    @Json(name = "terms_and_conditions") val isTermsAndConditions: Boolean = false,
    @Json(name = "password") val password: String = "",
    @Json(name = "firstname") val firstName: String = "",
    @Json(name = "cefr_level") val cefrLevel: String? = null,
    /**
     * Whether the user agreed to receive e-mails; not part of the user JSON.
     */
    @Transient val isEmailOptIn: Boolean = false,
    /**
     * Whether the user may use the lesson player's developer navigation; not part of the user JSON.
     */
    @Transient val isDeveloper: Boolean = false,
    /**
     * Whether the user has premium; not part of the user JSON, so false unless set by the app.
     */
    @Transient val isPremium: Boolean = false,
    /**
     * The sign-in provider of the account; not part of the user JSON.
     */
    @Transient val provider: String? = null
) {
    val displayName: String? get() = displayname
    val name: String? get() = displayname
    val id: String get() = uuid
    val authToken: String get() = authenticationToken
    val isEmailVerified: Boolean get() = isEmailValidated

    /**
     * The display name cut to at most maxLength characters; "" if there is none.
     */
    fun getDisplayName(maxLength: Int): String = displayname.orEmpty().take(maxLength)

    /**
     * An empty uuid or locale (a new account's request has neither) keeps this user's own.
     */
    fun withIdentity(uuid: String, locale: String): ApiUser =
        copy(uuid = uuid.ifEmpty { this.uuid }, locale = locale.ifEmpty { this.locale })

    /**
     * Accepting the terms covers the terms and conditions and the privacy policy, which are
     * shown in one text.
     */
    fun withTermsAccepted(accepted: Boolean): ApiUser =
        copy(isTermsAndConditions = accepted, isPrivacyPolicy = accepted)

    fun withEmailOptIn(optIn: Boolean): ApiUser = copy(isEmailOptIn = optIn)

    fun withDisplayLanguage(locale: String): ApiUser = copy(locale = locale)

    fun withLearnLanguage(learnLanguageAlpha3: String): ApiUser =
        copy(learnLanguageAlpha3 = learnLanguageAlpha3)

    /**
     * CefrLevel.EMPTY (no level) clears the level.
     */
    fun withCefrLevel(cefrLevel: CefrLevel): ApiUser = copy(cefrLevel = cefrLevel.level)

    fun setEmail(email: String): ApiUser = copy(email = email)

    fun setNameAndPassword(name: String?, password: String): ApiUser =
        copy(displayname = name, password = password)

    fun setNewsletter(optIn: Boolean): ApiUser = withEmailOptIn(optIn)

    fun setTermsAccepted(accepted: Boolean): ApiUser = withTermsAccepted(accepted)

    companion object {
        @JvmField
        val EMPTY = ApiUser()
    }
}
