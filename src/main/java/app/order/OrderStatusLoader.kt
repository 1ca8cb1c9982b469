/*
 * Builds the ApiException for a PaymentOrderQuery response. The inherited mapping stands unless
 * the payment typename matches the not-authorized or not-found problem, which wrap the problem
 * fragment instead.
 */
package app.order

import app.auth.token.TokenRefreshInteractor
import app.codec2.PaymentOrderQuery
import app.error.ApiException
import app.error.ErrorType
import app.legacy.LegacyViewModel
import com.apollographql.apollo.api.Response

class OrderStatusLoader(
    var repository: LegacyViewModel,
) : TokenRefreshInteractor<PaymentOrderQuery.Data>() {

    override fun mapResponseToState(response: Response<PaymentOrderQuery.Data>): ApiException {
        val error = super.mapResponseToState(response)
        // Missing data leaves the error from super in place.
        val data = response.data ?: return error

        return when (data.account?.payment?.__typename) {
            data.account?.payment?.asNotAuthorizedProblem?.__typename -> {
                // The not-authorized reason becomes the accountErrorCode.
                ApiException(data.account?.payment?.asNotAuthorizedProblem?.fragments?.problemInterface,
                    accountErrorCode = data.account?.payment?.asNotAuthorizedProblem?.reason)
            }
            data.account?.payment?.asNotFoundProblem?.__typename -> {
                // The not-found problem is reported with ErrorType.NONE.
                ApiException(data.account?.payment?.asNotFoundProblem?.fragments?.problemInterface, type = ErrorType.NONE)
            }
            else -> {
                error
            }
        }
    }
}
