/*
 * Gives the onboarding pager a fixed list of three pages and the observables that the view binds
 * to, and routes its two buttons to navigation commands. The page list is built once from string
 * resources at construction, so it follows the context's language at that moment. currentPage and
 * lastPageFlag start at page 0 and false. A single page change listener, created with this view
 * model, is returned on every call.
 */
package com.cydelix.mobile.android.core.presentation.onboarding.viewmodels

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.viewpager.widget.ViewPager
import app.learning.platform.SupportedLanguages
import com.cydelix.mobile.android.core.presentation.auth.commands.LoginCommand
import com.cydelix.mobile.android.core.presentation.navigation.commands.NavigationCommand
import com.cydelix.mobile.android.core.presentation.navigation.commands.PathCommand
import com.cydelix.mobile.android.core.presentation.onboarding.items.OnboardingPageItem
import com.cydelix.mobile.android.core.presentation.onboarding.tracking.OnboardingTracker
import com.cydelix.mobile.android.it.R

/**
 * Drives the onboarding pager, the first screen of the new onboarding flow. The login button opens
 * the login; the skip/continue button starts the onboarding, like the start button of the welcome
 * screen: the language selection for an unsupported app language, the questionnaire otherwise.
 */
class OnboardingViewModelImpl(
    context: Context,
    private val loginCommand: LoginCommand,
    private val languageSelectionCommand: PathCommand,
    private val questionnaireCommand: NavigationCommand,
    internal val nTracker: OnboardingTracker,
    private val olaName: String
) : OnboardingViewModel {

    /**
     * All three pages use the same background color resource, and each has its own raw animation
     * and pair of strings.
     */
    private val pageItems = ObservableField<List<OnboardingPageItem>>(
        listOf(
            OnboardingPageItem(
                context.getString(R.string.producttour_realtalk_header),
                context.getString(R.string.producttour_realtalk_body),
                R.raw.producttour_realtalk,
                R.color.cydelix_beige
            ),
            OnboardingPageItem(
                context.getString(R.string.producttour_madeforlearning_header),
                context.getString(R.string.producttour_madeforlearning_body),
                R.raw.producttour_madeforlearning,
                R.color.cydelix_beige
            ),
            OnboardingPageItem(
                context.getString(R.string.producttour_anytimeanywhere_header),
                context.getString(R.string.producttour_anytimeanywhere_body),
                R.raw.producttour_anytimeanywhere,
                R.color.cydelix_beige
            )
        )
    )
    private val lastPageFlag = ObservableBoolean(false)
    private val currentPage = ObservableInt(0)
    /**
     * Created once, so the view always receives the same listener instance, tied to this view
     * model.
     */
    private val pageChangeListener: ViewPager.OnPageChangeListener = OnboardingPageChangeListener(this)

    override fun getPageItems(): ObservableField<List<OnboardingPageItem>> = pageItems

    /**
     * The skip/continue button: starts the onboarding flow.
     */
    override fun showNextButton() {
        // Tracked before the branch, so each press is counted once whichever screen follows.
        nTracker.trackOnboardingStarted()
        // Only olaName chooses the route here: an unsupported value opens the language selection,
        // and any other value opens the questionnaire.
        if (SupportedLanguages.isUnsupportedLanguage(olaName)) {
            languageSelectionCommand.execute()
        } else {
            questionnaireCommand.execute()
        }
    }

    /**
     * The login button.
     */
    override fun showFinishButton() {
        loginCommand.execute()
    }

    override fun getPageChangeListener(): ViewPager.OnPageChangeListener = pageChangeListener

    override fun getLastPageFlag(): ObservableBoolean = lastPageFlag

    override fun getCurrentPage(): ObservableInt = currentPage
}
