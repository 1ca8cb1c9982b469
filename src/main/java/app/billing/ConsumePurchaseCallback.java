package app.billing;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import analytics.AnalyticsTracker;
import api.DateParser;
import app.request.RequestController;
import app.ui2.BundleFiller;
import collections.ArrayUtils;
import events.AnalyticsEvent;
import purchases.BillingResponse;
import tuples.Pair2;

import java.util.Iterator;
import java.util.List;

/**
 * Handles the result of consuming one purchase. The outcome is logged to analytics and the billing
 * screen state is updated.
 */
public final class ConsumePurchaseCallback {
    public final String purchaseToken;
    public final boolean refreshAfterConsume;
    public final SubscriptionBillingViewModel viewModel;

    public final void onConsumeResponse(BillingResponse result, String token) {
        // Response code 0 is the Play Billing OK code. Every other code takes the failure path
        // below.
        if (result.responseCode == 0) {
            AnalyticsEvent event = AnalyticsEvent.PAYMENT_CONSUME_PURCHASE_SUCCESS;
            Pair2[] pairs = {new Pair2<>("purchaseToken", this.purchaseToken)};
            List list = ArrayUtils.toList(pairs);
            Bundle bundle = new Bundle();
            Iterator iterator = BundleFiller.putDateAndIterate(DateParser.dateFormat, bundle, "date", list);
            while (iterator.hasNext()) {
                Pair2 pair = (Pair2) iterator.next();
                bundle.putString((String) pair.first, (String) pair.second);
            }
            AnalyticsTracker tracker = AnalyticsTracker.instance;
            // Analytics is skipped without error when there is no tracker or no Firebase instance.
            if (tracker != null) {
                FirebaseAnalytics firebaseAnalytics = tracker.firebaseAnalytics;
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent(event.getValue(), bundle);
                }
            }
            // refreshAfterConsume is true only when the consumed purchase matches the SKU
            // currently selected. Only then is the user refreshed and a pending event posted.
            // Purchasing is re-enabled either way.
            if (this.refreshAfterConsume) {
                RequestController.DefaultImpls.refreshUser$default(this.viewModel, false, 1, null);
                ((SubscriptionBillingState) this.viewModel.state).pendingEvents.k(new Object());
            }
            ((SubscriptionBillingState) this.viewModel.state).purchaseEnabled.k(Boolean.TRUE);
            return;
        }
        // On failure the token, code and debug message are logged. Purchasing is re-enabled, the
        // state is refreshed and an error dialog is shown.
        AnalyticsEvent event = AnalyticsEvent.PAYMENT_CONSUME_PURCHASE_FAILED;
        Pair2[] pairs = {new Pair2<>("purchaseToken", this.purchaseToken), new Pair2<>("code", String.valueOf(result.responseCode)),
                new Pair2<>("message", result.debugMessage)};
        List list = ArrayUtils.toList(pairs);
        Bundle bundle = new Bundle();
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
        RequestController.DefaultImpls.refreshState$default(this.viewModel, false, 1, null);
        SubscriptionBillingViewModel subscriptionBillingViewModel = this.viewModel;
        StringBuilder sb = new StringBuilder();
        sb.append("Error on consume purchase, purchase token: ");
        // The dialog shows the token argument, while analytics uses the purchaseToken field.
        // PurchaseValidationCallback passes the same value for both.
        sb.append(token);
        sb.append(", code:");
        sb.append(result.responseCode);
        sb.append(" message:");
        sb.append(result.debugMessage);
        subscriptionBillingViewModel.showBillingErrorDialog(sb.toString());
    }

    public ConsumePurchaseCallback(String purchaseToken, boolean refreshAfterConsume, SubscriptionBillingViewModel viewModel) {
        this.purchaseToken = purchaseToken;
        this.refreshAfterConsume = refreshAfterConsume;
        this.viewModel = viewModel;
    }
}
