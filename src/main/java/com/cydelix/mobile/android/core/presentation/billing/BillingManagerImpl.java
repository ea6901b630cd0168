/*
 * Drives Google Play subscription billing: it connects the BillingClient, fetches the backend SKU
 * list, asks Play for matching subscription details and keeps them in purchases, sorted by backend
 * order. Launching a purchase records the flow's request code and ids. Play's reply then arrives
 * in onPurchasesUpdated, which verifies each purchase with the backend, tracks the outcome, clears
 * cached data and runs the relogin command. Results reach the UI only through three
 * ObservableFields, for connection, sync and purchase result. dispose() cancels the RxJava
 * subscriptions added to the disposables container and removes all observers.
 */
package com.cydelix.mobile.android.core.presentation.billing;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import app.device.LocaleUtils;
import ui.observable.FieldObserver;
import ui.observable.ObservableField;
import app.alphabet.repository.GooglePlayVerifier;
import app.lesson.download2.CacheCleaner;
import app.lesson.download2.CurrentUserProvider;
import app.lesson.download2.SkuProvider;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.cydelix.mobile.android.core.data.entities.ApiGooglePlayVerification;
import com.cydelix.mobile.android.core.data.entities.ApiGooglePlayVerificationResult;
import com.cydelix.mobile.android.core.data.entities.ApiSku;
import com.cydelix.mobile.android.core.data.entities.ApiUser;
import com.cydelix.mobile.android.core.data.local.LocaleProvider;
import com.cydelix.mobile.android.core.presentation.homescreen.launch.LaunchCommand;
import com.cydelix.mobile.android.core.presentation.purchasing.model.PurchaseResult;
import com.cydelix.mobile.android.core.presentation.purchasing.tracking.PurchaseTracker;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Registers itself as the purchases listener's delegate, so purchase updates arrive in
 * onPurchasesUpdated(int, List). Only one flow is tracked at a time: each launch overwrites requestCode, profileId and
 * accountId.
 */
public class BillingManagerImpl implements BillingManager, SkuDetailsResponseListener {

    private final BillingClient billingClient;
    private final GooglePlayVerifier verifier;
    private final CurrentUserProvider userRepository;
    private final LocaleProvider userStore;
    private final CacheCleaner dataStore;
    private final PurchaseTracker tracker;
    private final Context context;

    /**
     * Package-private so BillingSetupListener can publish setup and disconnect results directly.
     */
    final ObservableField<Boolean> connectionObservable = new ObservableField<>();
    /**
     * Holds the latest purchase outcome; it is null until a flow or verification writes one, which
     * is what hasPurchaseResult() checks.
     */
    private final ObservableField<PurchaseResult> purchaseResultObservable = new ObservableField<>();
    /**
     * Set true after a full SKU-and-purchase sync, and false when the backend SKU fetch fails or
     * Play's details response is non-zero or empty.
     */
    private final ObservableField<Boolean> syncObservable = new ObservableField<>();

    /**
     * Backend-matched subscription details in backend list order; null until the first successful
     * details response.
     */
    private List<DecoratedSkuDetails> purchases;

    /**
     * Collects the subscriptions that dispose() cancels; clear() leaves the container usable, so
     * the manager can still subscribe afterwards.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private final SkuProvider skuService;

    /**
     * Read when results arrive, for tracking calls; requestCode is what the tracker receives as
     * period.
     */
    private int requestCode;
    private String profileId;
    private String accountId;

    private LaunchCommand reloginAction;
    /**
     * Set by launchPurchaseFlow and cleared only by a successful update or by resetPurchaseFlow,
     * so a cancel or a launch error leaves it true.
     */
    private boolean purchaseInProgress = false;
    /**
     * Package-private; written by BillingSetupListener alongside connectionObservable and read by
     * isConnected().
     */
    boolean connected = false;

    BillingManagerImpl(Context context,
                       BillingClient billingClient,
                       GooglePlayVerifier verifier,
                       CurrentUserProvider userRepository,
                       LocaleProvider userStore,
                       DelegatingPurchasesListener helper,
                       SkuProvider skuProvider,
                       CacheCleaner dataStore,
                       PurchaseTracker tracker,
                       LaunchCommand reloginAction) {
        this.context = context;
        this.billingClient = billingClient;
        this.verifier = verifier;
        this.userRepository = userRepository;
        this.dataStore = dataStore;
        this.userStore = userStore;
        this.skuService = skuProvider;
        this.tracker = tracker;
        this.reloginAction = reloginAction;
        // Done in the constructor, so no separate setup call is needed before updates can be
        // delivered.
        helper.setDelegate(this);
    }

    @Override
    public void addSyncObserver(final FieldObserver<Boolean> syncObserver) {
        syncObservable.addObserver(syncObserver);
    }

    @Override
    public void addConnectionObserver(final FieldObserver<Boolean> connectionObserver) {
        connectionObservable.addObserver(connectionObserver);
    }

    @Override
    public boolean hasPurchases() {
        // A null list (no successful sync yet) and an empty one both count as no purchases.
        return purchases != null && !purchases.isEmpty();
    }


    @Override
    public void resetPurchaseFlow() {
        purchaseInProgress = false;
        purchaseResultObservable.refresh();
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public boolean hasPurchaseResult() {
        return purchaseResultObservable.getValue() != null ;
    }

    /**
     * Start a google play billing connection
     */
    @Override
    public void startConnection() {
        // A new BillingSetupListener is made per call; it writes connected and
        // connectionObservable when setup finishes or the service disconnects.
        billingClient.startConnection(new BillingSetupListener(this));
    }

    /**
     * Query google play billing for available skus.
     */
    @Override
    public void querySubscriptions() {
        // The backend fetch runs on the io scheduler and the callback on the main thread, so the
        // Play query below is issued from the main thread.
        final io.reactivex.disposables.Disposable disposable = skuService.get()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        (Consumer<List<ApiSku>>) (List<ApiSku> skus) -> {
                            // Keeps backend order. Only the names go to Play; the ApiSku objects
                            // are dropped here and fetched again in onSkuDetailsResponse.
                            final List<String> skuNames = CollectionsKt.map(skus, ApiSku::getSku);
                            final SkuDetailsParams.Builder paramsBuilder = SkuDetailsParams.newBuilder();
                            paramsBuilder.setSkusList(skuNames);
                            paramsBuilder.setType("subs");
                            final SkuDetailsParams params = paramsBuilder.build();
                            // Only backend SKU names are queried, as type "subs". Passing this
                            // makes the details arrive in onSkuDetailsResponse(int, List).
                            billingClient.querySkuDetailsAsync(params, this);
                        },
                        throwable -> syncObservable.setValue(false));
        // Kept so dispose() cancels a backend fetch still in flight; a fetch failure reports sync
        // false through the error handler above.
        disposables.add(disposable);
    }

    @Override
    public boolean isPurchaseInProgress() {
        return this.purchaseInProgress;
    }

    @Override
    public List<DecoratedSkuDetails> getPurchases() {
        return purchases;
    }

    /**
     * Received the sku details from google play billing
     *
     * @param billingResponseCode billing response code, 0 on success
     * @param skuDetailsList      skuDetailsList
     */
    @SuppressLint("CheckResult")
    @Override
    public void onSkuDetailsResponse(final int billingResponseCode, final List<SkuDetails> skuDetailsList) {
        // Any non-zero code, a null list or an empty list ends the sync as failed; only a
        // non-empty success continues.
        if (billingResponseCode == 0
                && skuDetailsList != null && !skuDetailsList.isEmpty()) {
            // Fetches the backend SKUs a second time to pair them with Play's details. With no
            // subscribeOn here, the fetch is subscribed on the thread that delivered the Play
            // callback, and a failure is only logged, leaving syncObservable unchanged.
            skuService
                    .get()
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(
                            (Consumer<List<ApiSku>>) (List<ApiSku> skus) -> {
                                List<DecoratedSkuDetails> decoratedSkuDetails = matchPurchasesToSkus(skuDetailsList, skus);
                                // sort by index
                                purchases = sortByIndex(decoratedSkuDetails);
                                // re-validate existing purchases
                                final Purchase.PurchasesResult subscriptionsResult = billingClient.queryPurchases("subs");
                                // queryPurchases is a synchronous call; a non-zero code skips
                                // re-verification, but sync still reports true.
                                if (subscriptionsResult.getResponseCode() == 0) {
                                    for (final Purchase s : subscriptionsResult.getPurchasesList()) {
                                        // Each owned subscription is sent for backend
                                        // verification.
                                        reportSyncedPurchase(s);
                                    }
                                }
                                // Set after purchases is replaced, so observers reacting to true
                                // read the new list; the verifications above may still be running.
                                syncObservable.setValue(true);
                            },
                            throwable -> timber.log.Timber.e(throwable, "Failed to synchronize purchases"));
        } else {
            syncObservable.setValue(false);
        }
    }

    @Override
    public void addPurchaseResultObserver(FieldObserver<PurchaseResult> purchaseResultObserver) {
        purchaseResultObservable.addObserver(purchaseResultObserver);
    }

    @Override
    public void dispose() {
        // clear() disposes every subscription added to disposables, including pending
        // verifications and cache clears; the three fields then drop their observers.
        disposables.clear();
        connectionObservable.deleteObservers();
        syncObservable.deleteObservers();
        purchaseResultObservable.deleteObservers();
    }


    private io.reactivex.Single<ApiGooglePlayVerificationResult> requestVerification(final Purchase purchase) {
        final ApiGooglePlayVerification verification = new ApiGooglePlayVerification(context.getPackageName(),
                purchase.getOrderId(), purchase.getPurchaseToken(), purchase.getSku());
        // Resolves the current user first, then sends the locale's language code and the user id
        // with the payload. doOnSubscribe registers the subscription in disposables so dispose()
        // cancels it, and subscribeOn moves the whole chain, user lookup included, to the io
        // scheduler. Nothing runs until a caller subscribes.
        return userRepository
                .currentUser()
                .flatMapSingle((ApiUser user)
                        -> verifier.verifyPurchase(LocaleUtils.getLanguageCode(userStore.getLocale()),
                        user.getId(), verification))
                .doOnSubscribe((Consumer<io.reactivex.disposables.Disposable>) disposables::add)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    /**
     * Initiating the purchase flow of an in-app item. Starts a new activity of google billing
     * library.
     * This will trigger {@link BillingManagerImpl#onPurchasesUpdated(int, List)}
     *
     * @param activity    calling activity
     * @param sku         sku
     * @param requestCode request code
     */
    @Override
    public void launchPurchaseFlow(
            final Activity activity,
            final String sku,
            final int requestCode,
            final String profileId,
            final String accountId) {
        // State is stored before launching so it is in place when onPurchasesUpdated arrives for
        // this flow.
        this.requestCode = requestCode;
        this.accountId = accountId;
        this.profileId = profileId;
        this.purchaseInProgress = true;
        final BillingFlowParams.Builder purchaseParamsBuilder = BillingFlowParams.newBuilder();
        purchaseParamsBuilder.setSku(sku);
        purchaseParamsBuilder.setType("subs");
        BillingFlowParams purchaseParams = purchaseParamsBuilder.build();
        // Any non-zero code is treated as CLIENT_ERROR, both for the tracker and for observers.
        int responseCode = billingClient.launchBillingFlow(activity, purchaseParams);
        if (responseCode != 0) {
            reportError(PurchaseResult.Error.CLIENT_ERROR, requestCode);
            purchaseResultObservable.setValue(PurchaseResult
                    .builder()
                    .setSuccess(false)
                    .setError(PurchaseResult.Error.CLIENT_ERROR)
                    .build());
        }
    }


    /**
     * Report the result of a synchronized purchase from the purchases query.
     *
     * @param purchase the synchronized purchase
     */
    @SuppressLint("CheckResult")
    private void reportSyncedPurchase(final Purchase purchase) {
        // ignoreElement discards the verification result, so a success is silent and a failure is
        // only logged; nothing is published to observers.
        requestVerification(purchase)
                .ignoreElement()
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(io.reactivex.internal.functions.Functions.EMPTY_ACTION,
                        t -> timber.log.Timber.e(t, "GooglePlayVerification failed for syncrhonized purchase %s",
                                purchase.toString()));
    }

    /**
     * Filters purchases and matches them to skus
     * <p>
     * Only purchases that have a ApiSku are returned.
     *
     * @param purchases purchases
     * @param skus      skus
     * @return list of purchase with sku or empty list
     */
    private List<DecoratedSkuDetails> matchPurchasesToSkus(final List<com.android.billingclient.api.SkuDetails> purchases,
                                                           final List<ApiSku> skus) {
        // Maps each Play detail to the first backend SKU with the same name, then filters out the
        // nulls left by details with no match. Example: backend [A, B, C] and Play details [C, X,
        // A] give C with priority 2 and A with priority 0, and X is dropped.
        return CollectionsKt.filter(
                CollectionsKt.map(purchases,
                        (com.android.billingclient.api.SkuDetails details) -> {
                            for (ApiSku sku : skus) {
                                if (sku.getSku().equals(details.getSku())) {
                                    // indexOf uses equals, so the priority is the position of the
                                    // first equal ApiSku in the backend list.
                                    return new DecoratedSkuDetails(details, sku, skus.indexOf(sku));
                                }
                            }
                            return null;
                        }
                ),
                decorated -> decorated != null
        );
    }

    private List<DecoratedSkuDetails> sortByIndex(List<DecoratedSkuDetails> decorated) {
        // Works on a copy, so the input list is not reordered.
        List<DecoratedSkuDetails> result = new ArrayList<>(decorated);
        // Ascending priority: C(2), A(0) becomes A(0), C(2), which is backend order.
        Collections.sort(result, (o1, o2) -> o1.getPriority() - o2.getPriority());
        return result;
    }

    /**
     * Handles an update to the user's current purchases.
     * Either a result of the purchase flow or a result of a query.
     * <p>
     * Checks whether a new user purchase has been received and attempts to revalidate
     * the purchase by querying the backend.
     */
    @Override
    @SuppressLint("CheckResult")
    public void onPurchasesUpdated(final int responseCode, final List<Purchase> purchases) {
        // response code 0 means OK, 1 means the user cancelled
        if (responseCode == 0 && purchases != null) {
            // Every purchase in the update is verified, not just the one from the current flow;
            // each verification later writes its own result to purchaseResultObservable.
            for (final Purchase purchase: purchases) {
                verifyPurchase(purchase);
            }
            // Only an update during an active flow is tracked as a purchase. The reported one is
            // picked from a copy sorted ascending by getPurchaseTime().
            if (purchaseInProgress) {
                purchaseInProgress = false;
                // sort by purchase time, lowest first
                List<Purchase> sortedPurchases = new ArrayList<>(purchases);
                // Example: purchase times 300, 100 and 200 sort to 100, 200, 300, so the order id
                // of the purchase at 300, the newest, is reported.
                Collections.sort(sortedPurchases, (o1, o2) -> Long.compare(o1.getPurchaseTime(), o2.getPurchaseTime()));
                // Passes requestCode, profileId and accountId in the tracker's period, currency
                // and price positions.
                reportPurchaseEvent(CollectionsKt.last(sortedPurchases).getOrderId(),
                        requestCode, profileId, accountId);
            }
            // Runs whenever the update succeeded, even outside an active flow. Cached data is
            // cleared on io, then on the main thread an unverified success is published and the
            // relogin command runs. The subscription is tracked in disposables, so dispose() can
            // cancel it before relogin.
            dataStore.clear()
                    .doOnSubscribe((Consumer<io.reactivex.disposables.Disposable>) disposables::add)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                                // This unverified success and the verified results from
                                // verifyPurchase are written independently, so observers may see
                                // both, in whichever order they complete.
                                purchaseResultObservable.setValue(
                                        PurchaseResult
                                                .builder()
                                                .setSuccess(true)
                                                .setVerified(false)
                                                .build());
                                reloginAction.execute();
                            },
                            t -> timber.log.Timber.e(
                                    t, "Failed to delete user data and re-login after purchasing"));
        } else if (responseCode == 1) {
            // Code 1: the cancellation is tracked with the flow's requestCode, and
            // purchaseInProgress is left set.
            reportError(PurchaseResult.Error.USER_CANCELLED, requestCode);
            purchaseResultObservable
                    .setValue(PurchaseResult
                            .builder()
                            .setSuccess(false)
                            .setError(PurchaseResult.Error.USER_CANCELLED)
                            .build());
        } else {
            // Every other case lands here, including code 0 with a null list, which is reported as
            // OTHER_ERROR with detail "0".
            reportErrorDetail(PurchaseResult.Error.OTHER_ERROR, requestCode, String.valueOf(responseCode));
            purchaseResultObservable
                    .setValue(PurchaseResult
                            .builder()
                            .setSuccess(false)
                            .setError(PurchaseResult.Error.OTHER_ERROR)
                            .setErrorDetail(String.valueOf(responseCode))
                            .build());
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void verifyPurchase(final Purchase purchase) {
        // Verification runs on io (set in requestVerification) and results are delivered on the
        // main thread. Success publishes a verified result; failure tracks VERIFICATION_FAILED and
        // publishes the error together with the failing Purchase.
        requestVerification(purchase)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((Consumer<ApiGooglePlayVerificationResult>) (final ApiGooglePlayVerificationResult result) -> {
                            timber.log.Timber.d("GooglePlayVerificationResult: %s", result.toString());
                            purchaseResultObservable.setValue(
                                    PurchaseResult
                                            .builder()
                                            .setSuccess(true)
                                            .setVerified(true)
                                            .build());
                        },
                        (final Throwable t) -> {
                            timber.log.Timber.e(t, "GooglePlayVerification failed");
                            reportError(PurchaseResult.Error.VERIFICATION_FAILED, requestCode);
                            purchaseResultObservable.setValue(
                                    PurchaseResult
                                            .builder()
                                            .setSuccess(false)
                                            .setError(PurchaseResult.Error.VERIFICATION_FAILED)
                                            .setPurchase(purchase)
                                            .build());
                        });
    }

    private void reportPurchaseEvent(final String orderId, final int period, final String currency,
                                     final String price) {
        tracker.trackPurchaseSuccess(orderId, period, currency, price);
    }

    /**
     * Supplies no detail; the switch below uses fixed text for most kinds, so detail only matters
     * for OTHER_ERROR.
     */
    private void reportError(final PurchaseResult.Error error, final int period) {
        reportErrorDetail(error, period, null);
    }

    private void reportErrorDetail(final PurchaseResult.Error error, final int period, final String detail) {
        // USER_CANCELLED goes to trackPaymentCancelled. Every other kind is tracked as a failure
        // with fixed text, except OTHER_ERROR, which passes detail through (the response code from
        // onPurchasesUpdated).
        switch (error) {
            case USER_CANCELLED:
                tracker.trackPaymentCancelled(period);
                break;
            case VERIFICATION_FAILED:
                tracker.trackPurchaseFailure(period, "verification error");
                break;
            case OTHER_ERROR:
                tracker.trackPurchaseFailure(period, detail);
                break;
            case CLIENT_ERROR:
                tracker.trackPurchaseFailure(period, "client error");
                break;
            default:
                tracker.trackPurchaseFailure(period, "unknown error");
        }
    }

}
