/*
 * Types a profile action that consumes a LegalPage, implemented by ProfileDetailCommandImpl.
 */
package com.cydelix.mobile.android.core.presentation.profile.commands;

import app.core.functional.Consumer;

import legal.page.LegalPage;

public interface ProfileDetailCommand extends Consumer<LegalPage> {
}
