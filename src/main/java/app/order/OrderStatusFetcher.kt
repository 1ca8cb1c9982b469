/*
 * Runs a PaymentOrderQuery for the given order id on the loader's repository, with the loader's
 * callback.
 */
package app.order

import app.codec2.PaymentOrderQuery

class OrderStatusFetcher(
    private val loader: OrderStatusLoader,
    private val orderId: String,
) : () -> Any? {

    override fun invoke(): Any? {
        return loader.run {
            repository.query(PaymentOrderQuery(orderId), callback)
        }
    }
}
