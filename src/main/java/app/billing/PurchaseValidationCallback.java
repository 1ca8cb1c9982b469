package app.billing;

import android.os.Bundle;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.firebase.analytics.FirebaseAnalytics;

import analytics.AnalyticsTracker;
import api.DateParser;
import app.error.ApiException;
import app.lesson.actions.BundleUtils;
import app.request.RequestController;
import app.ui.dialog.ResultConsumer;
import app.ui.dialog.ValueConsumer;
import app.ui2.BundleFiller;
import collections.ArrayUtils;
import collections.ListExtensionsKt;
import events.AnalyticsEvent;
import lang.ObjectChecks;
import purchases.BillingResponses;
import purchases.ConsumeCall;
import purchases.ConsumeRequest;
import purchases.ConsumeTimeout;
import tuples.Pair2;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Future;

/**
 * Receives the result of validating a purchase. Success logs the result and then consumes the
 * purchase. An error logs it, re-enables purchasing, refreshes the user and shows an error dialog.
 */
public final class PurchaseValidationCallback implements ValueConsumer, ResultConsumer {
    public final Purchase purchase;
    public final SubscriptionBillingViewModel viewModel;

    @Override
    public void onValidateError(ApiException e, Object data) {
        AnalyticsEvent event = AnalyticsEvent.PAYMENT_VALIDATE_PURCHASE_FAILED;
        Pair2[] pair2Arr = new Pair2[2];
        // First entry of purchase.d(), or empty when there is none, so the analytics value is
        // never null.
        String sku = ListExtensionsKt.getOrNull(this.purchase.d(), 0);
        if (sku == null) {
            sku = "";
        }
        pair2Arr[0] = new Pair2<>("courseSkuId", sku);
        String localizedMessage = e.getLocalizedMessage();
        pair2Arr[1] = new Pair2<>("message", localizedMessage != null ? localizedMessage : "");
        List list = ArrayUtils.toList(pair2Arr);
        Bundle bundle = BundleUtils.createBundle(list, "list");
        Iterator iterator = BundleFiller.putDateAndIterate(DateParser.dateFormat, bundle, "date", list);
        while (iterator.hasNext()) {
            Pair2 pair = (Pair2) iterator.next();
            bundle.putString((String) pair.first, (String) pair.second);
        }
        AnalyticsTracker tracker = AnalyticsTracker.instance;
        if (tracker != null) {
            FirebaseAnalytics firebaseAnalytics = tracker.firebaseAnalytics;
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(event.getValue(), bundle);
            }
        }
        ((SubscriptionBillingState) this.viewModel.state).purchaseEnabled.k(Boolean.TRUE);
        // Errors refresh the user here. Failed consumes in ConsumePurchaseCallback refresh the
        // state instead.
        RequestController.DefaultImpls.refreshUser$default(this.viewModel, false, 1, null);
        SubscriptionBillingViewModel subscriptionBillingViewModel = this.viewModel;
        StringBuilder sb = new StringBuilder();
        sb.append("Validate error! purchase: ");
        sb.append(this.purchase.a);
        sb.append(", error: ");
        sb.append(e.getLocalizedMessage());
        subscriptionBillingViewModel.showBillingErrorDialog(sb.toString());
    }

    @Override
    public void onValidateSuccess(Object data) {
        AnalyticsEvent event = AnalyticsEvent.PAYMENT_VALIDATE_PURCHASE_SUCCESS;
        String sku = ListExtensionsKt.getOrNull(this.purchase.d(), 0);
        Pair2[] pairs = {new Pair2<>("courseSkuId", sku == null ? "" : sku)};
        List list = ArrayUtils.toList(pairs);
        Bundle bundle = BundleUtils.createBundle(list, "list");
        Iterator iterator = BundleFiller.putDateAndIterate(DateParser.dateFormat, bundle, "date", list);
        while (iterator.hasNext()) {
            Pair2 pair = (Pair2) iterator.next();
            bundle.putString((String) pair.first, (String) pair.second);
        }
        AnalyticsTracker tracker = AnalyticsTracker.instance;
        if (tracker != null) {
            FirebaseAnalytics firebaseAnalytics = tracker.firebaseAnalytics;
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(event.getValue(), bundle);
            }
        }
        // The same token goes into the consume request, the analytics event and
        // ConsumePurchaseCallback.
        String purchaseToken = this.purchase.c();
        SkuDetails details = ((SubscriptionBillingState) this.viewModel.state).currentSkuDetails.d();
        String currentSku = details == null ? null : details.a();
        String purchaseSku = ListExtensionsKt.getOrNull(this.purchase.d(), 0);
        // True only when the currently selected SKU details equal the purchase's first entry. A
        // purchase with no entry is compared as an empty string. ConsumePurchaseCallback uses this
        // flag to decide whether to refresh the user after a successful consume.
        boolean refreshAfterConsume = ObjectChecks.areEqual(currentSku, purchaseSku != null ? purchaseSku : "");
        ConsumeRequest consumeRequest = new ConsumeRequest();
        consumeRequest.purchaseToken = purchaseToken;
        // The consume attempt is logged before the consume call is made. Its outcome is logged
        // separately by ConsumePurchaseCallback.
        AnalyticsEvent consumeEvent = AnalyticsEvent.PAYMENT_CONSUME_PURCHASE;
        Pair2[] consumePairs = {new Pair2<>("purchaseToken", purchaseToken)};
        List consumeList = ArrayUtils.toList(consumePairs);
        Bundle consumeBundle = BundleUtils.createBundle(consumeList, "list");
        Iterator consumeIterator = BundleFiller.putDateAndIterate(DateParser.dateFormat, consumeBundle, "date", consumeList);
        while (consumeIterator.hasNext()) {
            Pair2 pair = (Pair2) consumeIterator.next();
            consumeBundle.putString((String) pair.first, (String) pair.second);
        }
        AnalyticsTracker consumeTracker = AnalyticsTracker.instance;
        if (consumeTracker != null) {
            FirebaseAnalytics firebaseAnalytics = consumeTracker.firebaseAnalytics;
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(consumeEvent.getValue(), consumeBundle);
            }
        }
        // Consume through the billing client; a client that is not ready or a rejected task reports back at once.
        com.android.billingclient.api.a_2 client = this.viewModel.getGoogleBilling().client;
        // This one callback gets the immediate result when the client is not ready or the call
        // returns no Future. In every other case it gets the result from ConsumeCall or
        // ConsumeTimeout.
        ConsumePurchaseCallback callback = new ConsumePurchaseCallback(purchaseToken, refreshAfterConsume, this.viewModel);
        com.android.billingclient.api.b_2 billingClient = (com.android.billingclient.api.b_2) client;
        if (!billingClient.a()) {
            callback.onConsumeResponse(BillingResponses.clientNotReady, consumeRequest.purchaseToken);
        } else if ((Future) billingClient.e(new ConsumeCall(billingClient, consumeRequest, callback), 30000L,
                new ConsumeTimeout(callback, consumeRequest), billingClient.b()) == null) {
            // A null Future means the consume call was not scheduled, so the callback gets the
            // result of billingClient.d() instead.
            callback.onConsumeResponse(billingClient.d(), consumeRequest.purchaseToken);
        }
    }

    public PurchaseValidationCallback(Purchase purchase, SubscriptionBillingViewModel viewModel, int variant) {
        this.purchase = purchase;
        this.viewModel = viewModel;
    }
}
