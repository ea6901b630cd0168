/*
 * Abstract base that stores the listener through which each player hands out trainers and reports
 * the finish.
 */
package com.cydelix.mobile.android.core.caltatec.trainer.player;

import com.cydelix.mobile.android.core.caltatec.trainer.CaltaTecControls;

public abstract class PlayerBase implements CaltaTecControls {
    protected CaltaTecControls.CaltaTecListener listener;

    protected PlayerBase(CaltaTecControls.CaltaTecListener listener) {
        this.listener = listener;
    }
}
