package com.cydelix.mobile.android.core.presentation;

import android.app.Application;

import com.cydelix.mobile.android.it.R;

import zendesk.core.Zendesk;
import zendesk.support.Support;

/**
 * Sets up Zendesk with the account of this app, then the Support SDK on top of it. Runs once from
 * BaseApplication.onCreate, before the help center can be opened by ContactSupportCommand.
 */
public final class ZendeskInitializer {

    private ZendeskInitializer() {
    }

    public static void initialize(Application application) {
        Zendesk.INSTANCE.init(application,
                application.getString(R.string.zendesk_url),
                application.getString(R.string.zendesk_application_id),
                application.getString(R.string.zendesk_oauth_client_id));
        Support.INSTANCE.init(Zendesk.INSTANCE);
    }
}
