/*
 * Forwards each received message to the host's messages LiveData unless it equals the expected
 * value.
 */
package app.cart2

import app.cart3.CartState

internal class CartItemAction(
    private val expectedValue: String,
    private val host: CartState
) : (String) -> Unit {
    override fun invoke(message: String) {
        if (message != expectedValue) {
            host.messages.postValue(message)
        }
    }
}
