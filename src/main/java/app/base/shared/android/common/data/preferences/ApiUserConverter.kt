package app.base.shared.android.common.data.preferences

import com.cydelix.mobile.android.core.data.entities.ApiUser
import com.f2prateek.rx.preferences2.Preference
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import java.io.IOException

/**
 * Stores the user as JSON. A stored value that cannot be read gives the default value.
 */
class ApiUserConverter(private val defaultValue: ApiUser) : Preference.Converter<ApiUser> {

    private val adapter = Moshi.Builder().build().adapter(ApiUser::class.java)

    override fun deserialize(serialized: String): ApiUser =
        try {
            adapter.fromJson(serialized) ?: defaultValue
        } catch (e: IOException) {
            defaultValue
        } catch (e: JsonDataException) {
            defaultValue
        }

    override fun serialize(value: ApiUser): String = adapter.toJson(value)
}
