/*
 * Maps the add-course-subscription mutation response to an ApiException. The inherited result
 * stands unless the add result's marker matches the cart-product problem variant, in which case
 * that variant's problemInterface becomes the error.
 */
package app.purchase.lookup

import app.auth.token.TokenRefreshInteractor
import app.codec.AddCourseSubscriptionFromCartMutation
import app.error.ApiException
import app.fallback.NoOpBase
import com.apollographql.apollo.api.Response

internal class ProductLookupRepository(
    var repository: NoOpBase,
) : TokenRefreshInteractor<AddCourseSubscriptionFromCartMutation.Data>() {

    // A problem variant whose type marker matches the result's marker becomes the error
    override fun mapResponseToState(response: Response<AddCourseSubscriptionFromCartMutation.Data>): ApiException {
        var result = super.mapResponseToState(response)
        val data = response.data
        if (data != null) {
            val cart = data.cart
            // Only one problem variant is checked here, so a single marker comparison takes the
            // place of the branch chain used for coupons.
            if (cart?.product?.addCourseSubscription?.__typename == cart?.product?.addCourseSubscription?.asCartProductAddCourseSubscriptionProblem?.__typename) {
                result = ApiException(
                    cart?.product?.addCourseSubscription?.asCartProductAddCourseSubscriptionProblem?.fragments?.problemInterface,
                )
            }
        }
        return result
    }
}
