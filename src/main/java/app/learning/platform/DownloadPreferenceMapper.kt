package app.learning.platform

import b.d.a.a.f_2
import com.cydelix.mobile.android.core.domain.entities.AutoDownloadMode
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal class DownloadPreferenceMapper(private val preference: f_2<AutoDownloadMode>,
                               private val block: () -> Completable)
    : Function<Boolean, CompletableSource> {
    /**
     * True means the active network is mobile. The block runs only when this matches the chosen
     * mode; otherwise it completes at once.
     */
    override fun apply(it: Boolean): CompletableSource {
        return when {
            preference.get() == AutoDownloadMode.AUTOMATIC_MOBILE && it -> block.invoke()
            preference.get() == AutoDownloadMode.AUTOMATIC_WIFI && !it -> block.invoke()
            else -> Completable.complete()
        }
    }

}
