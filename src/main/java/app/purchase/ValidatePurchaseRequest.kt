package app.purchase

import app.codec.AndroidPurchaseMutation
import app.graphql.input.AndroidPurchaseInfoInput

/**
 * Request action of the purchase validation: runs AndroidPurchaseMutation with the purchase's
 * product id, token, order id and state on the interactor's repository, with the interactor's own
 * callback, and returns the started call.
 */
class ValidatePurchaseRequest(
    private val interactor: ValidatePurchaseInteractor,
    private val state: Int,
    private val orderId: String,
    private val purchaseToken: String,
    private val productId: String
) : () -> Any? {
    override fun invoke(): Any? = interactor.repository.mutate(
        AndroidPurchaseMutation(
            AndroidPurchaseInfoInput(
                productId = productId,
                purchaseToken = purchaseToken,
                orderId = orderId,
                state = state
            )
        ),
        interactor.callback
    )
}
