/*
 * Converts between a user record's JSON object and ApiUser, mapping keys such as
 * learn_language_alpha3, email_validated and firstname onto the Kotlin properties. fromJson reads
 * the keys in any order into local variables, then builds the result by copying a default ApiUser
 * and overriding only what it read. toJson writes every property back under the same keys in a
 * fixed order. Three child adapters, obtained once from the Moshi instance, handle every value:
 * one for nullable strings, one for non-null strings and one for booleans.
 */
package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiUserJsonAdapter(moshi: Moshi) : JsonAdapter<ApiUser>() {
  /**
   * The key order here is the contract with fromJson: selectName returns the index of the matched
   * key, so 0 is displayname and 13 is cefr_level. Inserting or reordering a key means renumbering
   * every when branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("displayname", "email", "locale",
      "learn_language_alpha3", "registration_date", "uuid", "authentication_token",
      "country_alpha3", "email_validated", "privacy_policy", "terms_and_conditions", "password",
      "firstname", "cefr_level")

  /**
   * Shared by the three properties that a JSON null may clear (displayname, country_alpha3,
   * cefr_level), whatever label string is passed here.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "displayname")

  /**
   * Shared by every string property whose JSON null is rejected; callers still check the result
   * with ?: and turn a null into a JsonDataException.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "email")

  /**
   * Reads the three boolean flags; as with stringAdapter, the caller rejects a JSON null instead
   * of storing it.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isEmailValidated")

  override fun toString(): String = "GeneratedJsonAdapter(ApiUser)"

  /**
   * Every local starts as null, so null afterwards means the key never appeared; for non-null
   * properties the branches throw on an explicit null, so null can only mean absent.
   */
  override fun fromJson(reader: JsonReader): ApiUser {
    var displayName: String? = null
    var email: String? = null
    var locale: String? = null
    var learnLanguageAlpha3: String? = null
    var registrationDate: String? = null
    var uuid: String? = null
    var authenticationToken: String? = null
    var countryAlpha3: String? = null
    var isEmailValidated: Boolean? = null
    var isPrivacyPolicy: Boolean? = null
    var isTermsAndConditions: Boolean? = null
    var password: String? = null
    var firstName: String? = null
    var cefrLevel: String? = null
    // Null cannot mark absence for nullable properties because null is a legal value; these flags
    // record that the key appeared, so an explicit null overrides the default instead of being
    // replaced by it.
    var `_set_displayName`: Boolean = false
    var `_set_countryAlpha3`: Boolean = false
    var `_set_cefrLevel`: Boolean = false
    // beginObject fails unless the next value is a JSON object; if a key repeats, the later value
    // overwrites the earlier one.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // displayname
          displayName = nullableStringAdapter.fromJson(reader)
          `_set_displayName` = true
        }
        1 -> {
          // email
          email = stringAdapter.fromJson(reader) ?: throw JsonDataException(
              "Non-null value 'email' was null at ${reader.path}")
        }
        2 -> {
          // locale
          locale = stringAdapter.fromJson(reader) ?: throw JsonDataException(
              "Non-null value 'locale' was null at ${reader.path}")
        }
        3 -> {
          // learnLanguageAlpha3
          learnLanguageAlpha3 = stringAdapter.fromJson(reader) ?:
              throw JsonDataException("Non-null value 'learnLanguageAlpha3' was null at ${reader.path}")
        }
        4 -> {
          // registrationDate
          registrationDate = stringAdapter.fromJson(reader) ?:
              throw JsonDataException("Non-null value 'registrationDate' was null at ${reader.path}")
        }
        5 -> {
          // uuid
          uuid = stringAdapter.fromJson(reader) ?: throw JsonDataException(
              "Non-null value 'uuid' was null at ${reader.path}")
        }
        6 -> {
          // authenticationToken
          authenticationToken = stringAdapter.fromJson(reader) ?:
              throw JsonDataException("Non-null value 'authenticationToken' was null at ${reader.path}")
        }
        7 -> {
          // countryAlpha3
          countryAlpha3 = nullableStringAdapter.fromJson(reader)
          `_set_countryAlpha3` = true
        }
        8 -> {
          // isEmailValidated
          isEmailValidated = booleanAdapter.fromJson(reader) ?:
              throw JsonDataException("Non-null value 'isEmailValidated' was null at ${reader.path}")
        }
        9 -> {
          // isPrivacyPolicy
          isPrivacyPolicy = booleanAdapter.fromJson(reader) ?:
              throw JsonDataException("Non-null value 'isPrivacyPolicy' was null at ${reader.path}")
        }
        10 -> {
          // isTermsAndConditions
          isTermsAndConditions = booleanAdapter.fromJson(reader) ?:
              throw JsonDataException("Non-null value 'isTermsAndConditions' was null at ${reader.path}")
        }
        11 -> {
          // password
          password = stringAdapter.fromJson(reader) ?: throw JsonDataException(
              "Non-null value 'password' was null at ${reader.path}")
        }
        12 -> {
          // firstName
          firstName = stringAdapter.fromJson(reader) ?: throw JsonDataException(
              "Non-null value 'firstName' was null at ${reader.path}")
        }
        13 -> {
          // cefrLevel
          cefrLevel = nullableStringAdapter.fromJson(reader)
          `_set_cefrLevel` = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so both the name and its value must be
          // skipped to keep the reader on the next name; unknown keys are therefore ignored rather
          // than failing the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Properties absent from the JSON keep the defaults of ApiUser
    val result = ApiUser()
    return result.copy(
        displayname = if (`_set_displayName`) displayName else result.displayname,
        email = email ?: result.email,
        locale = locale ?: result.locale,
        learnLanguageAlpha3 = learnLanguageAlpha3 ?: result.learnLanguageAlpha3,
        registrationDate = registrationDate ?: result.registrationDate,
        uuid = uuid ?: result.uuid,
        authenticationToken = authenticationToken ?: result.authenticationToken,
        countryAlpha3 = if (`_set_countryAlpha3`) countryAlpha3 else result.countryAlpha3,
        isEmailValidated = isEmailValidated ?: result.isEmailValidated,
        isPrivacyPolicy = isPrivacyPolicy ?: result.isPrivacyPolicy,
        isTermsAndConditions = isTermsAndConditions ?: result.isTermsAndConditions,
        password = password ?: result.password,
        firstName = firstName ?: result.firstName,
        cefrLevel = if (`_set_cefrLevel`) cefrLevel else result.cefrLevel
    )
  }

  /**
   * All fourteen keys are written on every call, including nullable ones that hold null; whether
   * those null entries appear in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: ApiUser?) {
    // A null ApiUser is rejected here; wrapping this adapter with nullSafe() writes a JSON null
    // before this method is reached.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // These key names must match the options table, so that output read back through fromJson
    // lands in the same properties.
    writer.name("displayname")
    nullableStringAdapter.toJson(writer, value.displayname)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("locale")
    stringAdapter.toJson(writer, value.locale)
    writer.name("learn_language_alpha3")
    stringAdapter.toJson(writer, value.learnLanguageAlpha3)
    writer.name("registration_date")
    stringAdapter.toJson(writer, value.registrationDate)
    writer.name("uuid")
    stringAdapter.toJson(writer, value.uuid)
    writer.name("authentication_token")
    stringAdapter.toJson(writer, value.authenticationToken)
    writer.name("country_alpha3")
    nullableStringAdapter.toJson(writer, value.countryAlpha3)
    writer.name("email_validated")
    booleanAdapter.toJson(writer, value.isEmailValidated)
    writer.name("privacy_policy")
    booleanAdapter.toJson(writer, value.isPrivacyPolicy)
    writer.name("terms_and_conditions")
    booleanAdapter.toJson(writer, value.isTermsAndConditions)
    writer.name("password")
    stringAdapter.toJson(writer, value.password)
    writer.name("firstname")
    stringAdapter.toJson(writer, value.firstName)
    writer.name("cefr_level")
    nullableStringAdapter.toJson(writer, value.cefrLevel)
    writer.endObject()
  }
}
