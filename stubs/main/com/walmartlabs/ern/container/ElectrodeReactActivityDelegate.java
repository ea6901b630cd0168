// Stand-in for the Electrode Native container's ElectrodeReactActivityDelegate (generated per app, needs React Native): a mini app cannot run here, so its root view is an empty frame.
package com.walmartlabs.ern.container;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

public class ElectrodeReactActivityDelegate {
    private final Activity activity;
    private View rootView;

    public ElectrodeReactActivityDelegate(Activity activity) {
        this.activity = activity;
    }

    public View createMiniAppRootView(String appName, Bundle props) {
        if (!ElectrodeReactContainer.isInitialized()) {
            throw new IllegalStateException("ElectrodeReactContainer.initialize() must be called before creating a mini app view");
        }
        rootView = new FrameLayout(activity);
        return rootView;
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
        rootView = null;
    }
}
