/*
 * Null-safe string helpers: null and zero-length text both count as empty, and in that case
 * orDefault returns the fallback.
 */
package app.device;

public class StringUtils {

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static String orDefault(String text, String def) {
        return isNullOrEmpty(text) ? def : text;
    }
}
