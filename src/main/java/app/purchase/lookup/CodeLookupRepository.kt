package app.purchase.lookup

import app.auth.token.TokenRefreshInteractor
import app.codec.ApplyCouponMutation
import app.error.ApiException
import app.fallback.NoOpBase
import app.network.ApiResponse

internal class CodeLookupRepository(
    var repository: NoOpBase,
) : TokenRefreshInteractor<ApplyCouponMutation.Data>() {

    // The first problem variant whose type marker matches the apply result's marker becomes the error
    override fun mapResponse(response: ApiResponse<ApplyCouponMutation.Data>): ApiException? {
        // This stays the result when data is null or no variant marker matches.
        var result = super.mapResponse(response)
        val data = response.data
        if (data != null) {
            val cart = data.cart
            // Checked against each variant in turn, and only the first match sets the error, so
            // reordering the branches can change which problem is reported.
            val marker = cart?.coupon?.apply?.marker
            // If the apply result is missing, marker is null and equals any absent variant marker,
            // so this first branch wins.
            if (marker == cart?.coupon?.apply?.onCouponsCouponAlreadyAppliedProblem?.marker) {
                result = ApiException(
                    cart?.coupon?.apply?.onCouponsCouponAlreadyAppliedProblem?.problemInterface?.marker,
                )
            } else if (marker == cart?.coupon?.apply?.onCouponsCouponNotFoundProblem?.marker) {
                result = ApiException(
                    cart?.coupon?.apply?.onCouponsCouponNotFoundProblem?.problemInterface?.marker,
                )
            } else if (marker == cart?.coupon?.apply?.onCouponsCouponRedemptionsExceededProblem?.marker) {
                result = ApiException(
                    cart?.coupon?.apply?.onCouponsCouponRedemptionsExceededProblem?.problemInterface?.marker,
                )
            } else if (marker == cart?.coupon?.apply?.onCouponsEmptyCartProblem?.marker) {
                result = ApiException(cart?.coupon?.apply?.onCouponsEmptyCartProblem?.problemInterface?.marker)
            } else if (marker == cart?.coupon?.apply?.onCouponsNotApplicableCouponProblem?.marker) {
                result = ApiException(
                    cart?.coupon?.apply?.onCouponsNotApplicableCouponProblem?.problemInterface?.marker,
                )
            } else if (marker == cart?.coupon?.apply?.onCouponsExpiredCouponProblem?.marker) {
                result = ApiException(
                    cart?.coupon?.apply?.onCouponsExpiredCouponProblem?.problemInterface?.marker,
                )
            }
        }
        return result
    }
}
