package app.billing;

import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.prinelix.android.ui.controllers.analytics.firebase.dto.UULAEvent;

import analytics.AnalyticsTracker;
import app.codec.AndroidPurchaseMutation;
import app.error.ApiException;
import app.ui.dialog.ResultConsumer;
import app.ui.dialog.ValueConsumer;
import kotlin.Pair;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Receives the result of validating a purchase. Success logs the result and then consumes the
 * purchase. An error logs it, re-enables purchasing, ends loading and shows an error dialog.
 */
public final class PurchaseValidationCallback implements ValueConsumer<AndroidPurchaseMutation.Data>,
        ResultConsumer<AndroidPurchaseMutation.Data> {
    public final Purchase purchase;
    public final SubscriptionBillingViewModel viewModel;

    /**
     * First SKU of the purchase, or empty when there is none, so the analytics value is never
     * null.
     */
    private String firstSku() {
        List<String> skus = this.purchase.getSkus();
        return skus.isEmpty() ? "" : skus.get(0);
    }

    @Override
    public void deliver(ApiException e, AndroidPurchaseMutation.Data data) {
        String localizedMessage = e.getLocalizedMessage();
        AnalyticsTracker.logEvent(UULAEvent.PAYMENT_VALIDATE_PURCHASE_FAILED.getValue(), Arrays.asList(
                new Pair<>("courseSkuId", firstSku()),
                new Pair<>("message", localizedMessage != null ? localizedMessage : "")));
        ((SubscriptionBillingState) this.viewModel.getState()).getPurchaseEnabled().postValue(Boolean.TRUE);
        // Errors end loading here. Failed consumes in ConsumePurchaseCallback end it too.
        this.viewModel.setRefreshing(false);
        SubscriptionBillingViewModel subscriptionBillingViewModel = this.viewModel;
        StringBuilder sb = new StringBuilder();
        sb.append("Validate error! purchase: ");
        sb.append(this.purchase.getOriginalJson());
        sb.append(", error: ");
        sb.append(e.getLocalizedMessage());
        subscriptionBillingViewModel.showBillingError(sb.toString());
    }

    @Override
    public void accept2(AndroidPurchaseMutation.Data data) {
        AnalyticsTracker.logEvent(UULAEvent.PAYMENT_VALIDATE_PURCHASE_SUCCESS.getValue(), Arrays.asList(new Pair<>("courseSkuId", firstSku())));
        // The same token goes into the consume request, the analytics event and
        // ConsumePurchaseCallback.
        String purchaseToken = this.purchase.getPurchaseToken();
        SkuDetails details = ((SubscriptionBillingState) this.viewModel.getState()).getSkuDetails().getValue();
        String currentSku = details == null ? null : details.getSku();
        // True only when the currently selected SKU details equal the purchase's first entry. A
        // purchase with no entry is compared as an empty string. ConsumePurchaseCallback uses this
        // flag to decide whether to refresh the user after a successful consume.
        boolean refreshAfterConsume = Objects.equals(currentSku, firstSku());
        ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();
        // The consume attempt is logged before the consume call is made. Its outcome is logged
        // separately by ConsumePurchaseCallback.
        AnalyticsTracker.logEvent(UULAEvent.PAYMENT_CONSUME_PURCHASE.getValue(), Arrays.asList(new Pair<>("purchaseToken", purchaseToken)));
        // The billing client reports a client that is not ready, a failed call or a timeout to the
        // same callback.
        ConsumePurchaseCallback callback = new ConsumePurchaseCallback(purchaseToken, refreshAfterConsume, this.viewModel);
        this.viewModel.getGoogleBilling().getBillingClient().consumeAsync(consumeParams, callback);
    }

    public PurchaseValidationCallback(Purchase purchase, SubscriptionBillingViewModel viewModel, int variant) {
        this.purchase = purchase;
        this.viewModel = viewModel;
    }
}
