/*
 * Backs the profile screen through data-binding observables. Each resume records a screen view and
 * calls reload. Reload fetches the current user and, in a separate chain, builds the section list
 * from the fixed ALL_SECTIONS catalogue. Each catalogue entry passes through a language filter, a
 * premium-check mapping and a second filter, and the survivors are collected into one list
 * delivered on the main thread. Both subscriptions share one CompositeDisposable that ON_PAUSE
 * clears, so results that arrive after a pause are dropped. The three selection and click
 * properties are lambda objects built with this instance.
 */
package com.cydelix.mobile.android.core.presentation.profile.viewmodels

import android.view.MenuItem
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import app.alphabet.repository.UserRepository
import app.lesson.download2.ContentAvailabilityCheck
import app.tracking.ScreenTracker
import com.cydelix.mobile.android.core.presentation.alert.BooleanCommand
import com.cydelix.mobile.android.core.presentation.base.injection.DisplayArgs
import com.cydelix.mobile.android.core.presentation.base.injection.DisplayMode
import com.cydelix.mobile.android.core.presentation.languagenav.LanguageCommand
import com.cydelix.mobile.android.core.presentation.lessonsupport.ResourceProvider
import com.cydelix.mobile.android.core.presentation.profile.commands.ProfileCommandAlt
import com.cydelix.mobile.android.core.presentation.profile.sections.ProfileSectionItem
import com.cydelix.mobile.android.core.presentation.profile.sections.ProfileSectionType
import com.cydelix.mobile.android.core.presentation.profilenav.ProfileCommand
import com.cydelix.mobile.android.core.presentation.purchasing.observer.ProfileObserver
import com.cydelix.mobile.android.core.presentation.rateapp.command.Command
import com.cydelix.mobile.android.core.presentation.sharing.ShareAction
import com.cydelix.mobile.android.core.presentation.support.commands.SupportCommand
import com.cydelix.mobile.android.it.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/**
 * Profile hub. Every resume reloads the user card and the sections: the language sections follow
 * the app's language, the rate and get access sections the premium status. Selecting a section runs
 * its command; on tablets those commands open their screen in the detail pane.
 */
class ProfileViewModelImpl(
    private val userRepository: UserRepository,
    val isUserPremiumUseCase: ContentAvailabilityCheck,
    val language: String,
    private val settingsCommand: ProfileCommandAlt,
    private val myLanguagesCommand: LanguageCommand,
    private val moreLanguagesCommand: ProfileCommand,
    private val inviteCommand: ShareAction,
    val helpCommand: SupportCommand,
    private val rateCommand: Command,
    private val getAccessCommand: ProfileObserver,
    private val navigateUpCommand: BooleanCommand,
    val resourceProvider: ResourceProvider,
    private val screenTracker: ScreenTracker
) : ProfileViewModel {

    /**
     * Holds the subscriptions of the running reload. Clearing it disposes them but keeps the
     * container usable for the next resume's reload.
     */
    private val disposables = CompositeDisposable()

    override val sections = ObservableArrayList<ProfileSectionItem>()
    /**
     * Starts VISIBLE while the sections and error start GONE, so the screen shows only the
     * progress indicator until a load answers.
     */
    override val progressVisibility = ObservableInt(View.VISIBLE)
    override val sectionsVisibility = ObservableInt(View.GONE)
    override val errorVisibility = ObservableInt(View.GONE)
    /**
     * Null until something sets it. Reload reads it to choose the section to keep selected and
     * falls back to SETTINGS when it is null.
     */
    override val selectedSection = ObservableField<ProfileSectionType>()
    override val userName = ObservableField<String>()
    override val userEmail = ObservableField<String>()
    override val userFullName = ObservableField<String>()

    /**
     * These are initialised in declaration order after the observable fields above, so the lambdas
     * receive an instance whose fields already exist.
     */
    override val onSectionSelected: (Int, ProfileSectionItem) -> Unit = ItemSelectLambda(this)

    override val onSectionClick: (ProfileSectionItem) -> Unit = SectionSelectLambda(this)

    override val onSectionItemClick: (Int, ProfileSectionItem) -> Unit = ItemClickLambda(this)

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onScreenResumed() {
        // Tracked before the loads start, so every resume counts as a view even when a load later
        // fails.
        screenTracker.trackProfile()
        // Runs on every resume, not only the first, because a pause disposes any load in flight
        // and would otherwise leave the progress indicator showing.
        reload()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onScreenPaused() {
        // Uses clear, not dispose, so the same container can take the subscriptions of the next
        // reload.
        disposables.clear()
    }

    /**
     * The section selected before the reload stays selected; the first time it is the settings.
     */
    override fun reload() {
        progressVisibility.set(View.VISIBLE)
        // Hides an earlier error while the retry runs.
        errorVisibility.set(View.GONE)
        // Captured before the asynchronous loads and handed to both section callbacks, so the
        // selection restored is the one at the moment of reloading.
        val sectionType = selectedSection.get() ?: ProfileSectionType.SETTINGS

        // This chain is independent of the section chain below and either may finish first. A
        // failed user load goes only to UserErrorLogger and does not reach the section error
        // handler.
        userRepository.current()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = UserErrorLogger, onSuccess = UserLoadedLambda(this))
            .addTo(disposables)

        // concatMap subscribes to one entry's mapped Observable at a time and emits in source
        // order, so the result keeps catalogue order minus the filtered entries, for example
        // SETTINGS before HELP before GET_ACCESS. toList emits once when the chain completes, and
        // if every entry is filtered out it still succeeds, with an empty list.
        Observable.fromIterable(ALL_SECTIONS)
            .filter(LanguageSectionFilter(this))
            .concatMap(PremiumCheckMapper(this))
            .filter(PremiumSectionFilter)
            .map(SectionExtractor)
            .toList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = LoadErrorLambda(this, sectionType), onSuccess = SectionsLoadedLambda(this, sectionType))
            .addTo(disposables)
    }

    /**
     * Runs the command of the section; help is handled by the click itself.
     */
    fun selectSection(section: ProfileSectionItem) {
        // Each type listed in ALL_SECTIONS has its own branch here.
        when (section.type) {
            ProfileSectionType.SETTINGS -> settingsCommand.execute()
            ProfileSectionType.MORE_LANGUAGES -> moreLanguagesCommand.execute()
            ProfileSectionType.MY_LANGUAGES -> myLanguagesCommand.execute()
            ProfileSectionType.RATE -> rateCommand.execute()
            ProfileSectionType.INVITE -> inviteCommand.execute()
            // The only branch that passes arguments, an UNSPECIFIED display mode, because this
            // command is a consumer rather than an execute-style command.
            ProfileSectionType.GET_ACCESS -> getAccessCommand.accept(DisplayArgs(DisplayMode.UNSPECIFIED))
            ProfileSectionType.HELP -> helpCommand.execute()
        }
    }

    /**
     * Only the up button is handled.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
        if (menuItem.itemId == android.R.id.home) navigateUpCommand.execute() else false

    companion object {
        /**
         * Seven entries whose order is the display order. Icons are platform drawables and titles
         * are app string resources.
         */
        private val ALL_SECTIONS = listOf(
            ProfileSectionItem(ProfileSectionType.SETTINGS, android.R.drawable.ic_menu_preferences, R.string.sidebar_title_settings),
            ProfileSectionItem(ProfileSectionType.MORE_LANGUAGES, android.R.drawable.ic_menu_add, R.string.ola_more_languages_screen_toolbar_title),
            ProfileSectionItem(ProfileSectionType.MY_LANGUAGES, android.R.drawable.ic_menu_agenda, R.string.my_languages_screen_title),
            ProfileSectionItem(ProfileSectionType.RATE, android.R.drawable.btn_star, R.string.sidebar_title_rate),
            ProfileSectionItem(ProfileSectionType.INVITE, android.R.drawable.ic_menu_share, R.string.settings_invite_friends_2nd_level_text),
            ProfileSectionItem(ProfileSectionType.HELP, android.R.drawable.ic_menu_help, R.string.sidebar_title_support),
            ProfileSectionItem(ProfileSectionType.GET_ACCESS, android.R.drawable.ic_menu_view, R.string.button_label_get_access)
        )
    }
}
