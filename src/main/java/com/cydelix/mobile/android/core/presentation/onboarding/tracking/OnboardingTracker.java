/*
 * Onboarding event hooks that OnboardingAnalytics implements by sending analytics events.
 */
package com.cydelix.mobile.android.core.presentation.onboarding.tracking;

public interface OnboardingTracker {

	void trackNodeShown(String variation);
	void trackOnboardingStarted();
	void trackLanguageSelected();
}
