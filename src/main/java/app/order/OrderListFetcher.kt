/*
 * Sends a PurchaseMutation built from a default PurchasesCheckoutInput through the loader's
 * repository, with the loader's callback.
 */
package app.order

import app.codec.PurchaseMutation
import app.graphql.input.PurchasesCheckoutInput

class OrderListFetcher(private val loader: OrderListLoader) : () -> Any? {

    override fun invoke(): Any? {
        return loader.run {
            repository.mutate(PurchaseMutation(PurchasesCheckoutInput()), callback)
        }
    }
}
