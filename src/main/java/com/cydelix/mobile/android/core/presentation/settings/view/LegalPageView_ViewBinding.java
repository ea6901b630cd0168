/*
 * Wires LegalPageView's webView field to the R.id.legal_webview child of a given view, and clears
 * it again on unbind. A missing or wrongly typed view makes the constructor throw.
 */
package com.cydelix.mobile.android.core.presentation.settings.view;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydelix.mobile.android.it.R;

public class LegalPageView_ViewBinding implements Unbinder {
    private LegalPageView target;

    public LegalPageView_ViewBinding(LegalPageView legalPageView, View view) {
        this.target = legalPageView;
        legalPageView.webView = Utils.findRequiredViewAsType(view, R.id.legal_webview, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        LegalPageView legalPageView = this.target;
        if (legalPageView != null) {
            this.target = null;
            legalPageView.webView = null;
            return;
        }
        // A second unbind reaches this line because target was set to null by the first one.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
