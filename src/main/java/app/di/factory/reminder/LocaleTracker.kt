/*
 * Reports a language selection as a "product:language_selected" analytics event. The event is
 * built and given context by the base class. Then three selection fields are added, and the event
 * is handed to the EventListener. The whole chain runs on the io scheduler, and errors are
 * ignored. The Disposable is dropped, so the chain cannot be cancelled once started.
 */
package app.di.factory.reminder

import android.annotation.SuppressLint
import app.alphabet.repository.AuthRepository
import app.clock.Clock
import app.device.DeviceIdentifier
import app.device.UserAgentSource
import app.inject.session.factory.BaseEventTracker
import app.lesson.download2.LanguageCombinationSource
import com.cydelix.mobile.android.core.common.tracking.EventListener
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class LocaleTracker(
    getLanguageCombinationUseCase: LanguageCombinationSource,
    authRepository: AuthRepository,
    clock: Clock,
    userAgentBuilder: UserAgentSource,
    deviceIdentifier: DeviceIdentifier,
    private val tracker: EventListener
) : LocaleSelectionPort, BaseEventTracker(
    getLanguageCombinationUseCase,
    authRepository,
    userAgentBuilder,
    deviceIdentifier,
    clock
) {

    @SuppressLint("CheckResult")
    override fun trackLocaleSelected(
        locale: String,
        learnLanguageAlpha3: String,
        originField: String
    ) {
        // observeOn comes before doOnSuccess, so the fields are written on an io thread after the
        // scheduler switch.
        attachContext(newEvent("product:language_selected"))
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnSuccess {
                it.putString("selected_locale", locale)
                // learnLanguageAlpha3 is stored as given under selected_learning_language.
                it.putString("selected_learning_language", learnLanguageAlpha3)
                it.putString("origin_field", originField)
            }
            .subscribeBy(onError = {}) {
                // Tracking happens only after all three fields are set, because doOnSuccess runs
                // before the success consumer.
                tracker.track(it)
            }
    }

    /**
     * Returns module id 1, the same value DownloadContentTracker and GuiTracker return.
     */
    override fun moduleId(): Int = 1
}
