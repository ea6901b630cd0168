/*
 * Sends the content's text through a plain-text send intent, aimed at the default SMS app when one
 * is set. It returns false without starting anything if no activity can handle the intent, and
 * true after starting one.
 */
package com.cydelix.mobile.android.core.presentation.sharing;

import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;

public class SmsShareCommand implements ShareCommand {

    private final Context context;

    SmsShareCommand(Context context) {
        this.context = context;
    }

    @Override
    public Boolean apply(ShareContent content) {
        String sendIntentAction = Intent.ACTION_SEND;
        Intent intent = new Intent(sendIntentAction);
        intent.setType("text/plain");

        // There is no null check, so null content throws a NullPointerException here.
        intent.putExtra(Intent.EXTRA_TEXT, content.text);

        // Try to set the default SMS app as the receiver of the ACTION_SEND intent
        String defaultSmsPackageName = Telephony.Sms.getDefaultSmsPackage(context);
        // With no default SMS app, the intent stays unrestricted and any app that accepts
        // plain-text sends may handle it.
        if (defaultSmsPackageName != null) {
            intent.setPackage(defaultSmsPackageName);
        }

        // Resolving first avoids the ActivityNotFoundException that startActivity would throw, and
        // turns that case into a false result.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return false;
        }

        context.startActivity(intent);
        return true;
    }
}
