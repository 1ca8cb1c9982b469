/*
 * Turns a coupon-apply mutation response into an ApiException. It starts from the inherited
 * mapping and replaces it with a coupon-specific problem when the response data names one.
 * CodeQueryAction sends the mutation through the repository field and passes this object's
 * inherited callback.
 */
package app.purchase.lookup

import app.auth.token.TokenRefreshInteractor
import app.codec.ApplyCouponMutation
import app.error.ApiException
import app.fallback.NoOpBase
import com.apollographql.apollo.api.Response

internal class CodeLookupRepository(
    var repository: NoOpBase,
) : TokenRefreshInteractor<ApplyCouponMutation.Data>() {

    // The first problem variant whose type marker matches the apply result's marker becomes the error
    override fun mapResponseToState(response: Response<ApplyCouponMutation.Data>): ApiException {
        // The inherited mapping is the default; it is returned unchanged when data is null or no
        // branch below matches.
        var result = super.mapResponseToState(response)
        val data = response.data
        if (data != null) {
            val cart = data.cart
            // The __typename of the apply result identifies which concrete variant the server
            // returned.
            val marker = cart?.coupon?.apply?.__typename
            // Each branch wraps the matching variant's problemInterface fragment. For example, a
            // marker equal to the not-found variant's __typename fails this test and is caught by
            // the next branch.
            if (marker == cart?.coupon?.apply?.asCouponsCouponAlreadyAppliedProblem?.__typename) {
                result = ApiException(
                    cart?.coupon?.apply?.asCouponsCouponAlreadyAppliedProblem?.fragments?.problemInterface,
                )
            } else if (marker == cart?.coupon?.apply?.asCouponsCouponNotFoundProblem?.__typename) {
                result = ApiException(
                    cart?.coupon?.apply?.asCouponsCouponNotFoundProblem?.fragments?.problemInterface,
                )
            } else if (marker == cart?.coupon?.apply?.asCouponsCouponRedemptionsExceededProblem?.__typename) {
                result = ApiException(
                    cart?.coupon?.apply?.asCouponsCouponRedemptionsExceededProblem?.fragments?.problemInterface,
                )
            } else if (marker == cart?.coupon?.apply?.asCouponsEmptyCartProblem?.__typename) {
                result = ApiException(cart?.coupon?.apply?.asCouponsEmptyCartProblem?.fragments?.problemInterface)
            } else if (marker == cart?.coupon?.apply?.asCouponsNotApplicableCouponProblem?.__typename) {
                result = ApiException(
                    cart?.coupon?.apply?.asCouponsNotApplicableCouponProblem?.fragments?.problemInterface,
                )
            } else if (marker == cart?.coupon?.apply?.asCouponsExpiredCouponProblem?.__typename) {
                result = ApiException(
                    cart?.coupon?.apply?.asCouponsExpiredCouponProblem?.fragments?.problemInterface,
                )
            }
        }
        return result
    }
}
