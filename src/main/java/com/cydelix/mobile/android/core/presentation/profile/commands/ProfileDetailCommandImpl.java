/*
 * Opens a legal page screen by wrapping the given LegalPage in a new LegalPageFragment and handing
 * that fragment to the Navigator.
 */
package com.cydelix.mobile.android.core.presentation.profile.commands;

import com.cydelix.mobile.android.core.presentation.alert.Navigator;
import com.cydelix.mobile.android.core.presentation.reminder.screen.LegalPageFragment;

import dagger.internal.Preconditions;

import legal.page.LegalPage;

public class ProfileDetailCommandImpl implements ProfileDetailCommand {

        private final Navigator navigator;

        ProfileDetailCommandImpl(Navigator navigator) {
            this.navigator = navigator;
        }

        @Override
        public void accept(LegalPage legalPage) {
            // A null page throws here, before any fragment is built or navigation begins.
            Preconditions.checkNotNull(legalPage);
            navigator.navigateTo(LegalPageFragment.newInstance(legalPage));
        }
}
