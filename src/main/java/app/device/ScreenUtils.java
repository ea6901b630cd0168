package app.device;

import android.content.Context;

import app.res.ResourceFlags;

public class ScreenUtils {

    /**
     * An orientation for setRequestedOrientation: tablets get 11 (SCREEN_ORIENTATION_USER_LANDSCAPE)
     * and other devices 12 (SCREEN_ORIENTATION_USER_PORTRAIT), decided by the isTablet resource.
     */
    public static int getGridColumns(Context context) {
        return isTablet(context)
            ? 11
            : 12;
    }

    public static boolean isTablet(Context context){
        return context.getResources().getBoolean(ResourceFlags.isTablet);
    }
}
