/*
 * Backs the should-update prompt. Its click listener calls openStore to send this app's package
 * name to GoPlayStoreCommand, and triggerUpdate runs a BooleanCommand.
 */
package com.cydelix.mobile.android.core.presentation.app_update.view.viewmodel;

import android.content.Context;
import android.view.View;

import app.navigation.store.GoPlayStoreCommand;

import com.cydelix.mobile.android.core.presentation.alert.BooleanCommand;

public class ShouldUpdateViewModelImpl implements ShouldUpdateViewModel {
    private final   GoPlayStoreCommand                 updater;
    private final   BooleanCommand useCase;
    private final   Context                            context;
    /**
     * Built with the object and shared by every getClickListener call.
     */
    private final   View.OnClickListener               clickListener = new ShouldUpdateViewModelClickListener(this);

    ShouldUpdateViewModelImpl(GoPlayStoreCommand updater,
                              BooleanCommand useCase,
                              Context context) {
        this.updater  = updater;
        this.useCase  = useCase;
        this.context  = context;
    }

    final void openStore() {

        updater.accept(new GoPlayStoreCommand.Args(context.getPackageName()));
    }

    @Override
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @Override
    public boolean triggerUpdate() {

        // Passes the command's own result through, so this can return false, unlike the
        // must-update view model, which always returns true.
        return useCase.execute();
    }
}
