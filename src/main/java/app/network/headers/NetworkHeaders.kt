package app.network.headers

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Opens this app's page in the Android settings, where the user can allow its notifications
 * again. The context is the application context, so the page starts in a new task.
 */
class NetworkHeaders(private val context: Context) : HttpHeadersProvider {

    override fun execute() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.packageName, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
