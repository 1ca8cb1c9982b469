package app.purchase.lookup

import app.auth.token.TokenRefreshInteractor
import app.codec.RemoveProductMutation
import app.error.ApiException
import app.fallback.NoOpBase
import app.network.ApiResponse

internal class ProductStatusRepository(
    var repository: NoOpBase,
) : TokenRefreshInteractor<RemoveProductMutation.Data>() {

    // A problem variant whose type marker matches the result's marker becomes the error
    override fun mapResponse(response: ApiResponse<RemoveProductMutation.Data>): ApiException? {
        // This stays the result when data is null or the not-found marker differs.
        var result = super.mapResponse(response)
        val data = response.data
        if (data != null) {
            val cart = data.cart
            // Two null markers compare equal, so a missing cart also yields this error.
            if (cart?.marker == cart?.product?.remove?.onNotFoundProblem?.marker) {
                result = ApiException(cart?.product?.remove?.onNotFoundProblem?.problemInterface?.marker)
            }
        }
        return result
    }
}
