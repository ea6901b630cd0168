package com.cydelix.mobile.android.core.presentation.routing

object CustomReminderRoute : CustomSchemeDeepLinkRoute("reminder") {
    /**
     * Anonymous accounts are not matched, so routeFor yields Reminder for every matched account.
     */
    override fun isAllowed(env: AccountType): Boolean = env != AccountType.ANONYMOUS

    override fun routeFor(env: AccountType): CydelixRoute =
        if (env != AccountType.ANONYMOUS) CydelixRoute.ReminderRoute else CydelixRoute.AutoRoute
}
