/*
 * Backs the password reset screen with one boolean field, a repository call and two commands.
 * showMessage sets the field true only for a non-empty email, and observers added through
 * addResetSuccessObserver receive that value. setEmail passes the email to
 * UserRepository.deleteUser on the io scheduler. It then runs the completed command on the main
 * thread whether the call succeeds or fails. dismiss runs a separate command.
 */
package com.cydelix.mobile.android.core.presentation.login.viewmodels;

import app.alphabet.repository.UserRepository;
import app.device.StringUtils;
import com.cydelix.mobile.android.core.presentation.alert.BooleanCommand;
import com.cydelix.mobile.android.core.presentation.auth.commands.NavigationCommand;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import ui.observable.FieldObserver;
import ui.observable.ObservableField;

public class PasswordResetViewModelImpl implements PasswordResetViewModel {
    /**
     * Holds whether the last email given to showMessage was non-empty; it starts as false.
     */
    private final ObservableField<Boolean> loadingState = new ObservableField<>(false);
    private final UserRepository passwordResetRequest;
    private final NavigationCommand passwordResetCompletedUseCase;
    private final BooleanCommand dismissUseCase;

    PasswordResetViewModelImpl(UserRepository passwordResetRequest, NavigationCommand passwordResetCompletedUseCase, BooleanCommand dismissUseCase) {
        this.passwordResetRequest = passwordResetRequest;
        this.passwordResetCompletedUseCase = passwordResetCompletedUseCase;
        this.dismissUseCase = dismissUseCase;
    }

    @Override
    public void addResetSuccessObserver(FieldObserver<Boolean> observer) {
        loadingState.addObserver(observer);
    }

    @Override
    public void onScreenResumed() {
        // The field is refreshed instead of set, so the value from the last showMessage survives a
        // pause and resume.
        loadingState.refresh();
    }

    @Override
    public void setEmail(String email) {
        // subscribeOn runs the call on the io scheduler, and observeOn returns both outcomes to
        // the main thread for navigation.
        passwordResetRequest
                .deleteUser(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        passwordResetCompletedUseCase::execute,
                        error -> {
                            // The completed screen is shown even when the request fails.
                            timber.log.Timber.d(error, "Failed to request password reset");
                            passwordResetCompletedUseCase.execute();
                        }
                );
    }

    @Override
    public void clearObservers() {
        // Only observers are removed; a call already started by setEmail still completes and
        // navigates.
        loadingState.deleteObservers();
    }

    @Override
    public void dismiss() {
        dismissUseCase.execute();
    }

    @Override
    public void showMessage(String email) {
        // A null or empty email gives false, and "x" gives true.
        loadingState.setValue(!StringUtils.isNullOrEmpty(email));
    }
}
