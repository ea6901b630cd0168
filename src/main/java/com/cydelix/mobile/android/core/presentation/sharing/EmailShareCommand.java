/*
 * Shares a subject and text through a send intent, shown in an app chooser with a localized title.
 * It returns true when the chooser is started and false when no installed activity can handle the
 * intent.
 */
package com.cydelix.mobile.android.core.presentation.sharing;

import android.content.Context;
import android.content.Intent;

import com.cydelix.mobile.android.it.R;

public class EmailShareCommand implements ShareCommand {

    private final Context context;

    public EmailShareCommand(Context context) {
        this.context = context;
    }

    @Override
    public Boolean apply(ShareContent content) {
        // A null content fails immediately, before any intent is built.
        if (content == null) {
            throw new NullPointerException("Cannot call ShareViaEmailCommand.execute with null arguments.");
        }

        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("plain/text");

        emailIntent.putExtra(Intent.EXTRA_SUBJECT, content.subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, content.text);

        // When no activity resolves the intent, nothing is started and the method returns false
        // instead of raising an exception.
        if (emailIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(
                    Intent.createChooser(
                            emailIntent,
                            context.getResources().getString(R.string.invite_email_select_email_app_title)
                    ));
            return true;
        }
        return false;
    }
}
