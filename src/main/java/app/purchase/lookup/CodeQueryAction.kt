/*
 * Defers applying a coupon: invoking it sends an ApplyCouponMutation carrying the stored code
 * through the owner's repository, passing the owner's callback.
 */
package app.purchase.lookup

import app.codec.ApplyCouponMutation
import app.graphql.input.CartCouponApplyInput
import kotlin.jvm.internal.Lambda

internal class CodeQueryAction(
    private val owner: CodeLookupRepository,
    private val code: String,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return owner.repository.mutate(
            ApplyCouponMutation(
                input = CartCouponApplyInput(code = code),
            ),
            owner.callback,
        )
    }
}
