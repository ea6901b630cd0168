/*
 * Purchase screen view that shows purchase options from a PurchaseViewModel and sends taps,
 * retries and menu selections back to it. ButterKnife fills the view fields after inflation. Two
 * observers created with this view update those fields when the model's screen state or purchase
 * result changes. On resume the view registers both observers and starts the model, and on pause
 * it calls onCleared; it also hosts its own collapsible toolbar with a fixed title.
 */
package com.cydelix.mobile.android.core.presentation.purchase.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.ui.base.ToolbarView;
import butterknife.ButterKnife;

import com.cydelix.mobile.android.core.presentation.purchase.viewmodels.PurchaseViewModel;
import com.cydelix.mobile.android.core.presentation.billing.model.PurchaseOption;
import com.cydelix.mobile.android.core.presentation.billing.model.PurchaseScreenState;
import com.cydelix.mobile.android.it.R;

import ui.observable.FieldObserver;

public class PurchaseView extends ConstraintLayout implements ToolbarView<PurchaseViewModel> {
    /**
     * Both observers are created once per view, so the same instances are handed to the model on
     * each resume.
     */
    private final FieldObserver<PurchaseScreenState> screenStateObserver = new PurchaseStateObserver(this);
    private final FieldObserver<PurchaseViewModel.PurchaseResult> purchaseStatusObserver = new
            PurchaseStatusObserver(this);

    View loadingSpinner;

    TextView descriptionText;

    View setupErrorText;

    View purchaseErrorText;

    View purchaseErrorButton;

    ViewGroup buttonContainer;

    View somethingWentWrong;

    /**
     * Set through setToolbarTarget. Every click, menu, lifecycle and retry path dereferences it,
     * so it must be assigned before the screen resumes or any button is tapped.
     */
    private PurchaseViewModel viewModel;

    public PurchaseView(Context context) {
        super(context);
    }

    public PurchaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PurchaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Fills the package-visible view fields through PurchaseView_ViewBinding. Until then they
        // are null and the observers would fail.
        ButterKnife.bind(this);
    }

    //region OnClick for Purchase error button
    public void onPurchaseErrorButtonClicked() {
        // Disabling the button first blocks further retries while verification runs.
        // PurchaseStatusObserver enables it again on VERIFICATION_FAILED.
        purchaseErrorButton.setEnabled(false);
        viewModel.retryVerification();
    }
    //endregion

    public void showToolbar() {
        getToolbar().setVisibility(VISIBLE);
    }

    public void dismissFlow() {
        viewModel.onFlowDismissed();
    }

    @Override
    public boolean isToolbarVisible() {
        return true;
    }

    @Override
    public Toolbar getToolbar() {
        return findViewById(R.id.purchase_toolbar);
    }

    @Override
    public boolean isToolbarCollapsible() {
        return true;
    }

    @Override
    public String getToolbarTitle() {
        return getContext().getString(R.string.button_label_get_access);
    }

    @Override
    public int getMenuResource() {
        return 0;
    }

    @Override
    public void setToolbarTarget(PurchaseViewModel target) {
        viewModel = target;
    }

    @Override
    public void setMenu(Menu menu) {
    }

    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        return viewModel.onOptionsItemSelected(item);
    }

    public void hideToolbar() {
        getToolbar().setVisibility(GONE);
    }

    //region Lifecycle methods

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onScreenResumed() {
        // Observers are attached before start(), so changes that start() triggers can already be
        // delivered to them.
        viewModel.addStateObserver(screenStateObserver);
        viewModel.addResultObserver(purchaseStatusObserver);
        viewModel.start();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onScreenPaused() {
        viewModel.onCleared();
    }
    //endregion

    //region Helper methods
    void addPurchaseOption(final PurchaseOption option) {
        // Inflating with buttonContainer as root attaches the row to it, so the new row is the
        // last child. For example, with two rows present the count becomes three and getChildAt(2)
        // returns the new one.
        ViewGroup.inflate(getContext(), R.layout.purchase_screen_item, buttonContainer);
        View newView = buttonContainer.getChildAt(buttonContainer.getChildCount() - 1);

        // Only highlighted options change the background and the others keep the layout's default.
        // This works because every state update builds new rows.
        if (option.isHighlighted())
            newView.setBackgroundResource(R.drawable.payment_item_background_highlighted);

        TextView durationText = newView.findViewById(R.id.purchase_screen_item_duration);
        durationText.setText(option.getDuration());

        TextView monthlyCost = newView.findViewById(R.id.purchase_screen_item_monthly_cost);
        monthlyCost.setText(option.getMonthlyCost());

        TextView totalCost = newView.findViewById(R.id.purchase_screen_item_total_cost);
        totalCost.setText(option.getTotalCost());

        View selectButton = newView.findViewById(R.id.purchase_screen_item_select_button);
        // The lambda captures this option, so each row's button launches the purchase for its own
        // product, months, currency and price.
        selectButton.setOnClickListener(view -> viewModel.launchPurchase(option.getProductId(),
                option.getMonths(),
                option.getCurrencyCode(),
                option.getPrice()));
    }
    //endregion
}
