/*
 * Maps the remove-product mutation response to an ApiException. The inherited result stands unless
 * the remove result's marker matches the not-found variant, which then supplies the
 * problemInterface for the error.
 */
package app.purchase.lookup

import app.auth.token.TokenRefreshInteractor
import app.codec.RemoveProductMutation
import app.error.ApiException
import app.fallback.NoOpBase
import com.apollographql.apollo.api.Response

internal class ProductStatusRepository(
    var repository: NoOpBase,
) : TokenRefreshInteractor<RemoveProductMutation.Data>() {

    // A problem variant whose type marker matches the result's marker becomes the error
    override fun mapResponseToState(response: Response<RemoveProductMutation.Data>): ApiException {
        // When data is null, this inherited result is the answer.
        var result = super.mapResponseToState(response)
        val data = response.data
        if (data != null) {
            val cart = data.cart
            if (cart?.product?.remove?.__typename == cart?.product?.remove?.asNotFoundProblem?.__typename) {
                result = ApiException(cart?.product?.remove?.asNotFoundProblem?.fragments?.problemInterface)
            }
        }
        return result
    }
}
