/*
 * Runs a PaymentOrderGlobalQuery for one order id on the loader's repository, passing the loader's
 * callback.
 */
package app.order

import app.codec2.PaymentOrderGlobalQuery

class OrderDetailFetcher(
    private val loader: OrderDetailLoader,
    private val orderId: String,
) : () -> Any? {

    override fun invoke(): Any? {
        return loader.run {
            repository.query(PaymentOrderGlobalQuery(orderId), callback)
        }
    }
}
