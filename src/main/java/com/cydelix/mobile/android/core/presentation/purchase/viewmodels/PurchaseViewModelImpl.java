/*
 * Drives the purchase screen from the billing manager's state. start registers three observers
 * with the billing manager and picks a first step from its connection, its loaded options and any
 * purchase in progress. Those observers then call back into connect, loadPurchaseOptions or
 * showError as billing steps report. Screen content goes out through stateSubject and one-shot
 * outcomes through resultSubject, and onCleared disposes the billing manager and drops all
 * observers of both fields.
 */
package com.cydelix.mobile.android.core.presentation.purchase.viewmodels;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.MenuItem;

import androidx.core.util.Pair;

import app.device.TemplateFormatter;
import ui.observable.FieldObserver;
import ui.observable.ObservableField;
import app.lesson.download2.LanguageCombinationSource;
import app.tracking.ScreenTracker;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.Purchase;
import com.cydelix.mobile.android.core.common.tracking.EventListener;
import com.cydelix.mobile.android.core.data.local.LocaleProvider;
import com.cydelix.mobile.android.core.presentation.alert.BooleanCommand;
import com.cydelix.mobile.android.core.presentation.billing.BillingManager;
import com.cydelix.mobile.android.core.presentation.billing.DecoratedSkuDetails;
import com.cydelix.mobile.android.core.presentation.billing.model.PurchaseOption;
import com.cydelix.mobile.android.core.presentation.billing.model.PurchaseScreenState;
import com.cydelix.mobile.android.core.presentation.purchasing.tracking.PurchaseTracker;
import com.cydelix.mobile.android.it.R;

import io.reactivex.Observable;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.List;

public class PurchaseViewModelImpl implements PurchaseViewModel {

    private final ObservableField<PurchaseScreenState> stateSubject = new ObservableField<>();
    /**
     * This field is package-private so that PurchaseStateObserver can publish outcomes on it.
     */
    final ObservableField<PurchaseResult> resultSubject = new ObservableField<>();
    /**
     * Each of these observers holds this instance and calls its package-private members. They are
     * created once per view model, so every call to start registers the same objects.
     */
    final FieldObserver<Boolean> connectionObserver = new ConnectionObserver(this);
    final FieldObserver<Boolean> billingReadyObserver = new BillingReadyObserver(this);
    final FieldObserver<com.cydelix.mobile.android.core.presentation.purchasing.model.PurchaseResult> stateObserver = new PurchaseStateObserver(this);

    private final Context context;
    final BooleanCommand closeAction;
    private final BillingManager billingManager;
    private final LocaleProvider userPreferences;
    private LanguageCombinationSource billingClient;
    private final PurchaseTracker purchaseFlow;
    private final ScreenTracker sessionManager;
    final EventListener tracker;
    /**
     * PurchaseStateObserver sets this on a VERIFICATION_FAILED result, and retryVerification reads
     * it.
     */
    Purchase failedPurchase;

    PurchaseViewModelImpl(Context context,
                                 BooleanCommand closeAction,
                                 LanguageCombinationSource billingClient,
                                 LocaleProvider userPreferences,
                                 BillingManager billingManager,
                                 PurchaseTracker purchaseFlow,
                                 ScreenTracker sessionManager,
                                 EventListener tracker) {
        this.context = context;
        this.closeAction = closeAction;
        this.billingClient = billingClient;
        this.userPreferences = userPreferences;
        this.billingManager = billingManager;
        this.purchaseFlow = purchaseFlow;
        this.sessionManager = sessionManager;
        this.tracker = tracker;
    }

    @Override
    public void retryVerification() {
        // This must follow a VERIFICATION_FAILED result, because only that result sets
        // failedPurchase.
        billingManager.verifyPurchase(failedPurchase);
    }

    @Override
    public void addStateObserver(FieldObserver<PurchaseScreenState> observer) {
        stateSubject.addObserver(observer);
    }

    @Override
    public void start() {
        // While a purchase is in progress, entering the payment view and get-access are not
        // tracked again.
        if (!billingManager.isPurchaseInProgress()) {
            purchaseFlow.trackPaymentViewEntered();
            sessionManager.trackGetAccess();
        }
        // The observers are registered before the billing calls below so that results from those
        // calls can reach this view model.
        billingManager.addConnectionObserver(connectionObserver);
        billingManager.addSyncObserver(billingReadyObserver);
        billingManager.addPurchaseResultObserver(stateObserver);

        // Chooses the first step. If not connected, it starts a connection. If connected with no
        // loaded options, it queries subscriptions. If a purchase is in progress, it resets the
        // flow when a result exists and otherwise reports OTHER_ERROR. In every other case it
        // shows the options at once.
        if (!billingManager.isConnected()) {
            restorePurchases();
        } else if (!billingManager.hasPurchases()) {
            connect();
        } else if (billingManager.isPurchaseInProgress()) {
            if (billingManager.hasPurchaseResult()) {
                billingManager.resetPurchaseFlow();
            } else {
                resultSubject.setValue(PurchaseResult.OTHER_ERROR);
            }
        } else {
            loadPurchaseOptions();
        }
    }

    @SuppressLint("CheckResult")
    final void loadPurchaseOptions() {
        List<DecoratedSkuDetails> purchases = billingManager.getPurchases();
        // An empty list shows the error state at once instead of a screen with no options.
        if (purchases.isEmpty()) {
            showError();
            return;
        }

        // pairs the option list with the current language combination
        Observable
                .fromIterable(purchases)
                .map(this::toOptionItem)
                .toList()
                .zipWith(
                        billingClient.get(),
                        Pair::new
                )
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(states -> {
                    // The options keep the billing manager's order, because toList preserves the
                    // order it receives.
                    String title = formatHeadline(states.second.getLearnLanguageAlpha3());
                    PurchaseScreenState.Builders.Builder builder = PurchaseScreenState.builder();
                    builder.setError(false);
                    builder.setHeadline(title);
                    builder.setOptions(states.first);
                    stateSubject.setValue(builder.build());
                }, throwable -> {
                    timber.log.Timber.e(throwable, "Failed to load purchase options list");
                    showError();
                });
    }


    final void showError() {
        // The state sets only the error flag, and the headline and options stay at the builder's
        // defaults.
        PurchaseScreenState.Builders.Builder builder = PurchaseScreenState.builder();
        builder.setError(true);
        stateSubject.setValue(builder.build());
    }

    final void connect() {
        // Called from start and by ConnectionObserver when the connection reports true.
        billingManager.querySubscriptions();
    }

    private void restorePurchases() {
        billingManager.startConnection();
    }

    @Override
    public void onCleared() {
        billingManager.dispose();
        // After this, observers added through addStateObserver and addResultObserver receive no
        // further values.
        stateSubject.deleteObservers();
        resultSubject.deleteObservers();
    }

    @Override
    public void addResultObserver(FieldObserver<PurchaseResult> observer) {
        resultSubject.addObserver(observer);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar home item is handled, and it returns whatever the close command
        // returns. Other items return false so that the caller can handle them.
        if (item.getItemId() == android.R.id.home) {
            return closeAction.execute();
        }
        return false;
    }

    @Override
    public void launchPurchase(String packageId, int periodCount, String price, float priceRaw) {
        purchaseFlow.trackPeriodSelected(periodCount);
        // The context is cast to Activity, so the view model must be built with an Activity
        // context. The raw price is passed as its decimal string, so 9.99f becomes "9.99".
        billingManager.launchPurchaseFlow((Activity) context, packageId, periodCount, price, String.valueOf(priceRaw));
    }

    @Override
    public void onFlowDismissed() {
        purchaseFlow.trackPaymentViewLeft();
    }

    private PurchaseOption toOptionItem(DecoratedSkuDetails skuRecord) {
        SkuDetails details = skuRecord.getDetails();
        int months = skuRecord.getSku().getPeriod();
        String price = formatPrice(details.getPriceAmountMicros(), details.getPriceCurrencyCode());
        // Worked example: 59990000 micros over 6 months formats as 59.99 for the full price and as
        // 10.00 per month in a two-decimal currency.
        String monthlyPrice = formatMonthlyPrice(details.getPriceAmountMicros(), details.getPriceCurrencyCode(), months);
        String fixedPrice = context.getString(R.string.payment_per_month, monthlyPrice);
        // The month count both picks the plural form and fills the title's format argument.
        String title = context.getResources().getQuantityString(R.plurals.payment_package_title, months, months);
        // The charge-period text receives the full price, not the monthly price, together with the
        // month count.
        String period = context.getResources().getQuantityString(R.plurals.payment_charge_period, months, price, months);
        // Converts micros to currency units as a float, so 59990000 becomes 59.99.
        float priceRaw = ((float) details.getPriceAmountMicros()) / 1000000;
        PurchaseOption.Builders.Builder builder = PurchaseOption.builder();
        builder.setSku(details.getSku());
        builder.setPeriodCount(months);
        builder.setTitle(title);
        builder.setMonthlyPrice(fixedPrice);
        builder.setChargePeriod(period);
        // An option is highlighted when its SKU is marked as promoted.
        builder.setHighlighted(skuRecord.getSku().getPromoted());
        builder.setCurrency(details.getPriceCurrencyCode());
        builder.setPrice(priceRaw);
        return builder.build();
    }

    private String formatHeadline(String language) {
        return TemplateFormatter.formatString(context, R.string.payment_headline, new String[]{language});
    }

    private String formatMonthlyPrice(long priceAmountMicros, String currency, int monthCount) {
        // Divides the micros by the month count before formatPrice converts to units. For example,
        // 59990000 over 6 is 9998333.33 micros, which becomes 9.998 and prints as 10.00. A month
        // count of 0 gives infinity.
        return formatPrice(((double) priceAmountMicros) / monthCount, currency);
    }

    private String formatPrice(double price, String currencyCode) {
        // The user's locale sets the number layout, while the SKU's currency code sets the symbol
        // and the fraction digits. Currency.getInstance throws IllegalArgumentException for an
        // unknown code.
        NumberFormat format = NumberFormat.getCurrencyInstance(userPreferences.getLocale());
        format.setCurrency(Currency.getInstance(currencyCode));
        // The input is in micros, so dividing by one million gives currency units.
        double result = price / 1000_000;
        return format.format(result);
    }
}
