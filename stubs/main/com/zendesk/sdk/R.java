// Stand-in for the Zendesk SDK's R (Zendesk is not served): its snackbar_action id is the merged Material Components id.
package com.zendesk.sdk;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int snackbar_action = com.google.android.material.R.id.snackbar_action;

        private id() {
        }
    }
}
