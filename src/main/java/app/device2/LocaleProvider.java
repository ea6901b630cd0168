/*
 * Declares one method that supplies the current locale as a string.
 */
package app.device2;

public interface LocaleProvider {

    String getLocale();
}
