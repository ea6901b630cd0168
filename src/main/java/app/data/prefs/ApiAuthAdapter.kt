package app.data.prefs

import com.cydelix.mobile.android.core.data.entities.ApiAuth
import com.f2prateek.rx.preferences2.Preference
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import java.io.IOException

/**
 * Stores the auth as JSON. A stored value that cannot be read gives the default value.
 */
class ApiAuthAdapter(private val defaultValue: ApiAuth) : Preference.Converter<ApiAuth> {

    private val adapter = Moshi.Builder().build().adapter(ApiAuth::class.java)

    override fun deserialize(serialized: String): ApiAuth =
        try {
            adapter.fromJson(serialized) ?: defaultValue
        } catch (e: IOException) {
            defaultValue
        } catch (e: JsonDataException) {
            defaultValue
        }

    override fun serialize(value: ApiAuth): String = adapter.toJson(value)
}
