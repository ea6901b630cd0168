/*
 * A TimerTask whose run, called on the timer's thread, only posts the keyboard's
 * showSelectedKeyPopup to the given Handler, so the popup code runs on that handler's thread.
 */
package com.cydelix.mobile.android.core.caltatec.views;

import android.os.Handler;

import java.util.TimerTask;

/* Runs the keyboard's showSelectedKeyPopup on the handler's thread */
class HandlerPostTask extends TimerTask {
    final CustomKeyboardView owner;
    final Handler handler;

    HandlerPostTask(CustomKeyboardView owner, Handler handler) {
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.post(() -> owner.showSelectedKeyPopup());
    }
}
