package app.device;

import android.content.Context;

import app.res.ResourceFlags;

public class ScreenUtils {

    /**
     * Tablets get 11 columns and other devices get 12, decided by the isTablet boolean resource.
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
