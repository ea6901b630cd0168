/*
 * A contract for supplying a language code string, as ItalianLanguageProvider does.
 */
package com.cydelix.mobile.android.core.presentation.base.main;

public interface LanguageProvider {
    String getLanguageCode();
}
