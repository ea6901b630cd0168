package com.cydelix.mobile.android.core.presentation.di;

import com.cydelix.mobile.android.core.presentation.invitefriends.screens.InviteFriendsScreen;

import dagger.android.AndroidInjector;

/**
 * Subcomponent typed to InviteFriendsScreen. Its Builder adds no members.
 */
public interface ScreenSubcomponent11 extends AndroidInjector<InviteFriendsScreen> {
    interface Builder extends AndroidInjector.Factory<InviteFriendsScreen> {
    }
}
