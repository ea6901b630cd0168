/*
 * Base for the sub-players that LessonWrapperPlayer drives, adding the stepping hooks seekTo uses
 * to move a position without showing trainers.
 */
package com.cydelix.mobile.android.core.caltatec.trainer.player.page;

import com.cydelix.mobile.android.core.caltatec.trainer.CaltaTecControls;
import com.cydelix.mobile.android.core.caltatec.trainer.player.PlayerBase;

public abstract class PagePlayer extends PlayerBase {

    PagePlayer(CaltaTecControls.CaltaTecListener listener) {
        super(listener);
    }

    public abstract boolean hasMore();
    public abstract int getIndex();
    public abstract void advance();

}
