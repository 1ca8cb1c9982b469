/*
 * Maps a PurchaseMutation response to an ApiException. It keeps the inherited error unless the
 * checkout result is a not-authorized, no-items or stale-items problem, each of which produces an
 * exception from its problem fragment.
 */
package app.order

import app.auth.token.TokenRefreshInteractor
import app.codec.PurchaseMutation
import app.error.ApiException
import base.request.PlaceholderRequest
import com.apollographql.apollo.api.Response

class OrderListLoader(
        var repository: PlaceholderRequest,
) : TokenRefreshInteractor<PurchaseMutation.Data>() {

    override fun mapResponseToState(response: Response<PurchaseMutation.Data>): ApiException {
        val error = super.mapResponseToState(response)
        // Without response data, the error from super is returned as is.
        val data = response.data ?: return error

        // The subject is the typename of purchases, while each branch reads a typename under
        // purchases.checkout, so a branch is taken only when those two names are equal.
        return when (data.purchases?.__typename) {
            data.purchases?.checkout?.asNotAuthorizedProblem?.__typename -> {
                // Only the not-authorized case carries an accountErrorCode, taken from its reason.
                ApiException(data.purchases?.checkout?.asNotAuthorizedProblem?.fragments?.problemInterface,
                        accountErrorCode = data.purchases?.checkout?.asNotAuthorizedProblem?.reason)
            }
            data.purchases?.checkout?.asPurchasesNoItemsProblem?.__typename -> {
                ApiException(data.purchases?.checkout?.asPurchasesNoItemsProblem?.fragments?.problemInterface)
            }
            data.purchases?.checkout?.asPurchasesStaleItemsProblem?.__typename -> {
                ApiException(data.purchases?.checkout?.asPurchasesStaleItemsProblem?.fragments?.problemInterface)
            }
            else -> {
                error
            }
        }
    }

    companion object {
        const val INITIAL_PAGE = 0
    }
}
