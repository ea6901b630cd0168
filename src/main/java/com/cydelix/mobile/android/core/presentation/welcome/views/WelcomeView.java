/*
 * Welcome screen layout that binds its children once inflated and follows the lifecycle it is
 * registered with. On resume it registers the state observer, attaches the view model's click
 * listeners, starts the looping background video and only then calls the view model's
 * onScreenResumed; on pause it disposes the view model and drops the observer. The toolbar methods
 * report no toolbar, menu or title.
 */
package com.cydelix.mobile.android.core.presentation.welcome.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import ui.observable.FieldObserver;
import app.ui.base.ToolbarView;

import com.cydelix.mobile.android.core.presentation.welcome.model.WelcomeScreenModel;
import com.cydelix.mobile.android.core.presentation.welcome.viewmodels.WelcomeViewModel;
import com.cydelix.mobile.android.it.R;
import com.yqritc.scalablevideoview.ScalableVideoView;

import java.io.IOException;

public class WelcomeView extends ConstraintLayout implements ToolbarView<WelcomeViewModel> {
    /**
     * One observer instance per view, so removeObserver on pause drops the same object that was
     * added on resume.
     */
    private FieldObserver<WelcomeScreenModel> observer = new ScreenStateObserver(this);
    private WelcomeViewModel viewModel;
    private ScalableVideoView backgroundVideo;
    private View startButton;
    private View loginLabel;
    private View cydelixLogo;
    private TextView olaNameText;
    private View olaClaimLabel;
    private View startLabelExperiment;
    private View loginButtonExperiment;
    private View switchControlGroup;
    private View switchExperimentGroup;

    public WelcomeView(Context context) {
        super(context);
    }

    public WelcomeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WelcomeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs from onFinishInflate; an id missing from the layout leaves its field null, and the
     * later listener or visibility calls would throw.
     */
    private void bindViews() {
        startButton = findViewById(R.id.welcome_screen_start_button);
        loginLabel = findViewById(R.id.welcome_screen_login_label);
        backgroundVideo = findViewById(R.id.welcome_screen_background_video);
        cydelixLogo = findViewById(R.id.welcome_screen_cydelix_logo);
        olaNameText = findViewById(R.id.welcome_screen_ola_name);
        olaClaimLabel = findViewById(R.id.welcome_screen_claim_label);
        startLabelExperiment = findViewById(R.id.welcome_screen_start_label_experiment);
        loginButtonExperiment = findViewById(R.id.welcome_screen_login_button_experiment);
        switchControlGroup = findViewById(R.id.switch_buttons_control_group);
        switchExperimentGroup = findViewById(R.id.switch_buttons_experiment_group);
    }

    /**
     * The video stays hidden until preparation completes and playback begins; I/O and state errors
     * are swallowed so the screen works without it.
     */
    private void startBackgroundVideo() {
        try {
            backgroundVideo.setRawData(R.raw.start_video);
            backgroundVideo.setLooping(true);
            backgroundVideo.prepareAsync(mp -> {
                backgroundVideo.setVisibility(VISIBLE);
                mp.start();
            });
        } catch (IOException | IllegalStateException ignored) {
        }
    }

    final void setupOlaNameAndClaim(final WelcomeScreenModel welcomeScreenModel) {
        olaNameText.setText(welcomeScreenModel.getOlaName());
        // A true isOla shows the name and hides the claim; false does the reverse, so exactly one
        // of the two is visible.
        olaNameText.setVisibility(welcomeScreenModel.isOla() ? VISIBLE : GONE);
        olaClaimLabel.setVisibility(welcomeScreenModel.isOla() ? GONE : VISIBLE);
    }

    final void setSwitchGroupVisibility(final WelcomeScreenModel welcomeScreenModel) {
        // Exactly one button group is visible, chosen by the remote experiment flag.
        switchControlGroup.setVisibility(welcomeScreenModel.getSwitchButtonsExperiment() ? GONE : VISIBLE);
        switchExperimentGroup.setVisibility(welcomeScreenModel.getSwitchButtonsExperiment() ? VISIBLE : GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bindViews();
    }

    @Override
    public void setToolbarTarget(final WelcomeViewModel welcomeViewModel) {
        // Must be called before the first lifecycle event, since both handlers dereference
        // viewModel.
        this.viewModel = welcomeViewModel;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onScreenPaused() {
        // Disposing first clears the auto-start timer before the observer goes away.
        viewModel.dispose();
        viewModel.removeObserver(observer);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onScreenResumed() {
        //The view triggers the model operation or subscription
        //As the view is bound to a lifecycle we add the resume and pause behaviours here.
        viewModel.addObserver(observer);
        // Wiring follows the code, not the ids: the login label and the experiment login button
        // run the start listener, while the start button and the experiment start label run the
        // login listener.
        loginLabel.setOnClickListener(viewModel.getStartClickListener());
        startButton.setOnClickListener(viewModel.getLoginClickListener());
        loginButtonExperiment.setOnClickListener(viewModel.getStartClickListener());
        startLabelExperiment.setOnClickListener(viewModel.getLoginClickListener());
        cydelixLogo.setOnClickListener(viewModel.getEasterEggListener());
        startBackgroundVideo();
        viewModel.onScreenResumed();
    }

    /**
     * Menu and toolbar hooks are no-ops: 0 as the menu resource, a null toolbar and title, and
     * neither visible nor collapsible.
     */
    @Override
    public void setMenu(final Menu menu) {
        //empty
    }

    @Override
    public boolean onMenuItemSelected(final MenuItem menuItem) {
        //empty
        return false;
    }

    @Override
    public int getMenuResource() {
        //empty
        return 0;
    }

    @Override
    public Toolbar getToolbar() {
        //empty
        return null;
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public boolean isToolbarVisible() {
        return false;
    }

    @Override
    public boolean isToolbarCollapsible() {
        return false;
    }
}
