/*
 * Opens a GraphQL subscription for purchase-verified events through the billing repository, using
 * the purchase-verified Apollo mapper and the key "purchaseVerifiedSubscription", and hands the
 * resulting stream to the inherited handleSubscription as this interactor's subscription flow.
 */
package com.prinelix.android.ui.screens.subscriptionBilling.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonSubscriptionInteractor
import com.prinelix.android.graphQL.PurchaseVerifiedSubscription
import com.prinelix.android.models.purchase.PurchaseVerifiedData
import com.prinelix.android.repository.DailyGoalsPurchaseResponseMapper
import com.prinelix.android.repository.BillingRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ValidatePurchaseSubscriptionInteractor @Inject constructor(
    val billingRepository: BillingRepository
) : CommonSubscriptionInteractor<Flow<PurchaseVerifiedData>>(billingRepository) {
    override fun subscriptionFlow() = handleSubscription(
        billingRepository.subscribe(
            subscription = PurchaseVerifiedSubscription(),
            mapper = DailyGoalsPurchaseResponseMapper,
            operationName = "purchaseVerifiedSubscription"
        )
    )
}
