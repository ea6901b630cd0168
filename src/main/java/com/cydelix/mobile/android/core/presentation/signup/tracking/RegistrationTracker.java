/*
 * Declares registration analytics calls: provider-specific events for selection, success and
 * failure, plus trackShown, which takes no provider.
 */
package com.cydelix.mobile.android.core.presentation.signup.tracking;

import com.cydelix.mobile.android.core.presentation.appevents.AccountProvider;

/**
 * Tracker class for registration.
 *
 */
public interface RegistrationTracker {
            void trackSelected(AccountProvider provider);

            void trackSuccess(AccountProvider provider);

            void trackFailure(AccountProvider provider);

            void trackShown();
}
