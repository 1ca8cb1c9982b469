package app.purchase

import app.auth.token.TokenRefreshInteractor
import app.codec.AndroidPurchaseMutation
import app.screen.BaseScreen

/**
 * Sends a Google Play purchase to the backend for validation (AndroidPurchaseMutation) through
 * repository; SubscriptionBillingViewModel builds it and runs it once per purchased item.
 */
class ValidatePurchaseInteractor(
    var repository: BaseScreen
) : TokenRefreshInteractor<AndroidPurchaseMutation.Data>()
