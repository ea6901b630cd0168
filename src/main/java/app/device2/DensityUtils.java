/*
 * Converts a dp length to whole pixels using the display density of the context's resources.
 */
package app.device2;

import android.content.Context;

public class DensityUtils {

    public static int dpToPx(float dp, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // Rounds down, so 10 dp at density 1.75 gives 17, from 17.5.
        return (int) Math.floor(dp * density);
    }
}
