/*
 * Sends text to the app named in setPackage, and opens a web share URL carrying the same text when
 * that app cannot be started. It returns true in both cases, and null content is rejected up
 * front.
 */
package com.cydelix.mobile.android.core.presentation.sharing;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import dagger.internal.Preconditions;

public class PlusShareCommand implements ShareCommand {

    private final Context context;

    PlusShareCommand(Context context) {
        this.context = context;
    }

    @Override
    public Boolean apply(ShareContent content) {
        // A null content throws a NullPointerException with this message.
        Preconditions.checkNotNull(content, "Arguments should contain title and body");

        Intent shareIntent;

        try {
            shareIntent = new Intent(Intent.ACTION_SEND);
            // Limiting the intent to one package makes startActivity throw
            // ActivityNotFoundException when that package is not installed, which leads to the
            // catch branch.
            shareIntent.setPackage("com.google.android.apps.plus");
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, content.text);

            context.startActivity(shareIntent);
        } catch (ActivityNotFoundException e) {
            // App not installed: open the web share page instead
            Uri url = Uri
                    .parse("https://plus.google.com/share")
                    .buildUpon()
                    .appendQueryParameter("text", content.text)
                    .build();

            // An exception from this second startActivity is not caught, so it propagates instead
            // of returning false.
            shareIntent = new Intent(Intent.ACTION_VIEW, url);
            context.startActivity(shareIntent);
        }

        return true;
    }
}
