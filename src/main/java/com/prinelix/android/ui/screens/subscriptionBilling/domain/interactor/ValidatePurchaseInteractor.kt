/*
 * Reports a purchase's product ID, order ID, token and state to the backend as a GraphQL mutation;
 * the billing repository both sends it and supplies the context for the base interactor.
 */
package com.prinelix.android.ui.screens.subscriptionBilling.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.AndroidPurchaseMutation
import com.prinelix.android.graphQL.type.AndroidPurchaseInput
import com.prinelix.android.graphQL.type.ShopPurchaseAndroidV2Input
import com.prinelix.android.repository.BillingRepository
import com.prinelix.android.repository.VoidResponseMapper
import javax.inject.Inject

class ValidatePurchaseInteractor @Inject constructor(
    val billingRepository: BillingRepository
) : CommonInteractor<Unit>(billingRepository.context) {
    suspend fun validatePurchase(
        state: Int,
        productId: String,
        orderId: String,
        purchaseToken: String,
        response: ISimpleNetworkErrorResponse
    ) {
        // The purchase fields are nested as AndroidPurchaseInput (the payment info) inside
        // ShopPurchaseAndroidV2Input; whatever execute produces is discarded, because this method
        // returns Unit.
        execute(
            transform = {
                billingRepository.sendMutation(
                    mutation = AndroidPurchaseMutation(
                        input = ShopPurchaseAndroidV2Input(
                            paymentInfo = AndroidPurchaseInput(
                                productId = productId,
                                purchaseToken = purchaseToken,
                                orderId = orderId,
                                state = state
                            )
                        )
                    ),
                    mapper = VoidResponseMapper
                )
            },
            networkErrorResponse = response
        )
    }
}
