/*
 * Defers removing a product from the cart: invoking it sends a RemoveProductMutation for the
 * stored id through the owner's repository with the owner's callback.
 */
package app.purchase.lookup

import app.codec.RemoveProductMutation
import app.graphql.input.CartProductRemoveInput
import kotlin.jvm.internal.Lambda

internal class ProductStatusAction(
    private val owner: ProductStatusRepository,
    private val productId: String,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return owner.repository.mutate(
            RemoveProductMutation(
                input = CartProductRemoveInput(id = productId),
            ),
            owner.callback,
        )
    }
}
