/*
 * Defers adding a course subscription: invoking it builds the mutation input from the stored
 * product id and sends it through the owner's repository, read at call time, with the owner's
 * callback.
 */
package app.purchase.lookup

import app.codec.AddCourseSubscriptionFromCartMutation
import app.graphql.input.CartProductAddCourseSubscriptionInput
import kotlin.jvm.internal.Lambda

internal class ProductQueryAction(
    private val owner: ProductLookupRepository,
    private val productId: String,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return owner.repository.mutate(
            AddCourseSubscriptionFromCartMutation(
                input = CartProductAddCourseSubscriptionInput(id = productId),
            ),
            owner.callback,
        )
    }
}
