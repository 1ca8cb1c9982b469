/*
 * Handles the Play Billing client's answer to a consume request for one validated purchase,
 * logging the outcome to analytics and updating the shared SubscriptionBillingViewModel state.
 * PurchaseValidationCallback builds one per purchase, passing its token and a flag telling whether
 * the purchase matches the SKU now selected. Every outcome posts purchasing as enabled again;
 * failure also ends loading and shows a billing error dialog.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.prinelix.android.ui.controllers.analytics.firebase.dto.UULAEvent;

import analytics.AnalyticsTracker;
import kotlin.Pair;

import java.util.Arrays;

public final class ConsumePurchaseCallback implements ConsumeResponseListener {
    public final String purchaseToken;
    public final boolean refreshAfterConsume;
    public final SubscriptionBillingViewModel viewModel;

    @Override
    public final void onConsumeResponse(BillingResult result, String token) {
        // Code 0 is the billing library's OK code; every other code, whatever its cause, takes the
        // failure path below.
        if (result.getResponseCode() == 0) {
            // Analytics use the token stored at construction, while the error text below uses the
            // token the client passes back.
            AnalyticsTracker.logEvent(UULAEvent.PAYMENT_CONSUME_PURCHASE_SUCCESS.getValue(), Arrays.asList(new Pair<>("purchaseToken", this.purchaseToken)));
            // refreshAfterConsume is true only when the consumed purchase matches the SKU
            // currently selected. Only then is loading ended and a pending event posted.
            // Purchasing is re-enabled either way.
            if (this.refreshAfterConsume) {
                this.viewModel.setRefreshing(false);
                ((SubscriptionBillingState) this.viewModel.getState()).getPendingEvents().postValue(new Object());
            }
            ((SubscriptionBillingState) this.viewModel.getState()).getPurchaseEnabled().postValue(Boolean.TRUE);
            return;
        }
        // On failure the token, code and debug message are logged. Purchasing is re-enabled,
        // loading ends and an error dialog is shown.
        AnalyticsTracker.logEvent(UULAEvent.PAYMENT_CONSUME_PURCHASE_FAILED.getValue(), Arrays.asList(
                new Pair<>("purchaseToken", this.purchaseToken),
                new Pair<>("code", String.valueOf(result.getResponseCode())),
                new Pair<>("message", result.getDebugMessage())));
        ((SubscriptionBillingState) this.viewModel.getState()).getPurchaseEnabled().postValue(Boolean.TRUE);
        this.viewModel.setRefreshing(false);
        SubscriptionBillingViewModel subscriptionBillingViewModel = this.viewModel;
        // For token t, code 5 and message m the dialog text is: Error on consume purchase,
        // purchase token: t, code:5 message:m.
        StringBuilder sb = new StringBuilder();
        sb.append("Error on consume purchase, purchase token: ");
        sb.append(token);
        sb.append(", code:");
        sb.append(result.getResponseCode());
        sb.append(" message:");
        sb.append(result.getDebugMessage());
        subscriptionBillingViewModel.showBillingError(sb.toString());
    }

    public ConsumePurchaseCallback(String purchaseToken, boolean refreshAfterConsume, SubscriptionBillingViewModel viewModel) {
        this.purchaseToken = purchaseToken;
        this.refreshAfterConsume = refreshAfterConsume;
        this.viewModel = viewModel;
    }
}
