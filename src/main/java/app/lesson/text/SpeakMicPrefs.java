/*
 * Stores two on/off flags for speak-mic prompts in a private SharedPreferences file. Each flag
 * reads true until its disable method sets it to false, and nothing here sets it back.
 */
package app.lesson.text;

import android.content.Context;
import android.content.SharedPreferences;

public class SpeakMicPrefs {

    private static boolean readFlag(Context context, String key) {
        SharedPreferences sharedPref = context.getSharedPreferences("buttonBubble", Context.MODE_PRIVATE);
        return sharedPref.getBoolean(key, true);
    }

    private static void disableFlag(Context context, String key) {
        SharedPreferences sharedPref = context.getSharedPreferences("buttonBubble", Context.MODE_PRIVATE);
        sharedPref.edit()
                .putBoolean(key, false)
                .apply();
    }

    public static void disableCubeSpeakMic(Context context) {
        disableFlag(context, "cubeSpeakMic");
    }

    public static void disableDialogSpeakMic(Context context) {
        disableFlag(context, "dialogSpeakMic");
    }

    public static boolean isCubeSpeakMicEnabled(Context context) {
        return readFlag(context, "cubeSpeakMic");
    }

    public static boolean isDialogSpeakMicEnabled(Context context) {
        return readFlag(context, "dialogSpeakMic");
    }

}
