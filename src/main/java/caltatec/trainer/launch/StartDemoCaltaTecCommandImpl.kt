/*
 * Starts a demo lesson. It fetches the language combination and loads its tutorial on the IO
 * scheduler, then on the main thread logs the start and navigates to the trainer.
 */
package caltatec.trainer.launch

import android.annotation.SuppressLint

import app.alphabet.repository.LessonRepository

import app.inject.session.factory.FunnelEvents

import app.lesson.download2.LanguageCombinationSource

class StartDemoCaltaTecCommandImpl constructor(
    private val getLanguageCombinationUseCase: LanguageCombinationSource,
    internal val tutorialRepository: LessonRepository,
    internal val funnelEvents: FunnelEvents,
    internal val startCaltaTecCommand: CaltaTecNavigator
) : StartDemoLessonCommand {
    /**
     * The returned Disposable is discarded, and failures from any step reach only the shared error
     * logger.
     */
    @SuppressLint("CheckResult")
    override fun accept(args: StartDemoCaltaTecCommandArgs) {
        getLanguageCombinationUseCase
            .get()
            .flatMap(LoadTutorialsForLanguageCombination(this, args))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(StartDemoLessonConsumer(this, args), DemoLessonErrorLogger.ERROR_LOGGER)
    }
}
