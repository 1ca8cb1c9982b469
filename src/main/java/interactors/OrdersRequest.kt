package interactors

import app.codec2.UserOrdersQuery
import app.order.GetOrdersInteractor

/**
 * Request action of the purchase-history screen: runs UserOrdersQuery on the interactor's
 * repository with the interactor's own callback and returns the started call.
 */
class OrdersRequest(private val interactor: GetOrdersInteractor) : () -> Any? {
    override fun invoke(): Any? = interactor.repository.query(UserOrdersQuery(), interactor.callback)
}
