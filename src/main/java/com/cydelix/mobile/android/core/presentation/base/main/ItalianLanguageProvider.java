/*
 * A language provider that always reports the fixed code "ita".
 */
package com.cydelix.mobile.android.core.presentation.base.main;

public class ItalianLanguageProvider implements LanguageProvider {

    @Override
    public String getLanguageCode() {
        return "ita";
    }
}
