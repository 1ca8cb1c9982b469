/*
 * Defers removing the cart's coupon: invoking it sends a RemoveCouponMutation with an
 * argument-free input through the owner's repository and callback.
 */
package app.purchase.lookup

import app.codec.RemoveCouponMutation
import app.graphql.input.CartCouponRemoveInput
import kotlin.jvm.internal.Lambda

internal class SubscriptionQueryAction(
    private val owner: SubscriptionRepository,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return owner.repository.mutate(
            RemoveCouponMutation(
                input = CartCouponRemoveInput(),
            ),
            owner.callback,
        )
    }
}
