/*
 * Reports a purchase's product ID, order ID, token and price to the backend as a GraphQL mutation;
 * the billing repository both sends it and supplies the context for the base interactor.
 */
package com.prinelix.android.ui.screens.subscriptionBilling.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.AndroidPurchaseMutation
import com.prinelix.android.graphQL.type.AndroidPurchaseInput
import com.prinelix.android.graphQL.type.ShopPurchaseAndroidV2Input
import com.prinelix.android.repository.BillingRepository
import app.mapper.ResponseMapper
import javax.inject.Inject

class ValidatePurchaseInteractor @Inject constructor(
    val billingRepository: BillingRepository
) : CommonInteractor<Unit>(billingRepository.context) {
    suspend fun validatePurchase(
        priceCode: Int,
        productId: String,
        orderId: String,
        purchaseToken: String,
        response: ISimpleNetworkErrorResponse
    ) {
        // The purchase fields are nested as AndroidPurchaseInput inside
        // ShopPurchaseAndroidV2Input, and priceCode is sent as totalPrice; whatever execute
        // produces is discarded, because this method returns Unit.
        execute(
            network = {
                billingRepository.sendMutation(
                    mutation = AndroidPurchaseMutation(
                        input = ShopPurchaseAndroidV2Input(
                            input = AndroidPurchaseInput(
                                productId = productId,
                                token = purchaseToken,
                                orderId = orderId,
                                totalPrice = priceCode
                            )
                        )
                    ),
                    mapper = ResponseMapper()
                )
            },
            response = response
        )
    }
}
