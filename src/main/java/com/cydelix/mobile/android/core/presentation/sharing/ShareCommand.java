/*
 * Contract for commands that take a ShareContent and return a Boolean result.
 */
package com.cydelix.mobile.android.core.presentation.sharing;

import app.core.functional.Transformer;

public interface ShareCommand extends Transformer<Boolean, ShareCommand.ShareContent> {


    /**
     * An immutable pair; its constructor accepts any values, including null.
     */
    class ShareContent {
        public final String subject;
        public final String text;

        public ShareContent(String subject, String text) {
            this.subject = subject;
            this.text = text;
        }
    }
}
