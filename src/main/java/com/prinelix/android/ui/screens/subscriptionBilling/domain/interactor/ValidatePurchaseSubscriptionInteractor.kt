/*
 * Opens a GraphQL subscription for purchase-verified events through the billing repository, using
 * an Apollo mapper and the key "purchaseVerifiedSubscription", and hands the resulting stream to
 * the inherited handleSubscription as this interactor's subscribe implementation.
 */
package com.prinelix.android.ui.screens.subscriptionBilling.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonSubscriptionInteractor
import com.prinelix.android.graphQL.PurchaseVerifiedSubscription
import com.prinelix.android.models.purchase.PurchaseVerifiedData
import com.prinelix.android.repository.ApolloResponseMapper
import com.prinelix.android.repository.BillingRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ValidatePurchaseSubscriptionInteractor @Inject constructor(
    val billingRepository: BillingRepository
) : CommonSubscriptionInteractor<Flow<PurchaseVerifiedData>>(billingRepository) {
    override fun subscribe() = handleSubscription(
        billingRepository.subscribe(
            query = PurchaseVerifiedSubscription(),
            mapper = ApolloResponseMapper<PurchaseVerifiedSubscription.Data>(),
            key = "purchaseVerifiedSubscription"
        )
    )
}
