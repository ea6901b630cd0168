/*
 * Implements push handling on the Emarsys Mobile Engage SDK. init builds a config from string
 * resources and one logger shared by all instances, then passes it to setup. The login and logout
 * Completables run their SDK calls on the computation scheduler only when subscribed. Deep links
 * are read from a bundle extra of the incoming intent.
 */
package app.inject.context

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.cydelix.mobile.android.it.R
import com.cydelix.mobile.android.core.data.entities.ApiUser
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject

class PushProviderImpl(private val application: Application) : PushProvider {

    companion object {
        private val emarsysLogger = EmarsysLogger()
    }

    override fun init() {

        val channelName = application.getString(R.string.emarsys_channel_name)
        val builder = com.emarsys.mobileengage.config.MobileEngageConfig.Builder()
        builder.application(application)
        builder.credentials(application.getString(R.string.emarsys_application_code),
                  application.getString(R.string.emarsys_application_pwd))
        builder.statusListener(emarsysLogger)
        // The one channel name string is passed as both arguments.
        builder.enableDefaultChannel(channelName, channelName)
        val config = builder.build()

        com.emarsys.mobileengage.MobileEngage.setup(config)
    }

    /**
     * After logout the SDK is logged in again with no contact, the same call loginAnonymousUser
     * makes.
     */
    override fun logoutUser(): Completable =
            Completable.fromAction {
                com.emarsys.mobileengage.MobileEngage.appLogout()
                com.emarsys.mobileengage.MobileEngage.appLogin()
            }.subscribeOn(Schedulers.computation())

    override fun loginAnonymousUser(): Completable =
            Completable.fromAction {
                com.emarsys.mobileengage.MobileEngage.appLogin()
            }.subscribeOn(Schedulers.computation())

    override fun loginUser(user: ApiUser): Completable =
            Completable.fromAction {
                // The contact field id comes from an integer resource, and the user's email is the
                // value sent for it.
                com.emarsys.mobileengage.MobileEngage.appLogin(application.resources.getInteger(R.integer.emarsys_contact_field_id), user.email)
            }.subscribeOn(Schedulers.computation())

    override fun createDeepLinkIntentFromIntent(intent: Intent): Intent? {
        // the "u" entry of the push payload holds a JSON object with the deep link
        return try {
            // Returns null when the extra or its "u" entry is missing, and also when the JSON
            // cannot be parsed or has no "link" key, since getString throws JSONException then.
            intent.getParcelableExtra<Bundle>("payload")
                    ?.getString("u")?.let { string ->
                        Intent(Intent.ACTION_VIEW, Uri.parse(JSONObject(string).getString("link")))
                    }
        } catch (e: JSONException) {
            null
        }
    }
}
