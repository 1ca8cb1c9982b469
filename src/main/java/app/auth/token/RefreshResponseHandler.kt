/*
 * Receives the result of the token exchange mutation for one refreshToken call. Every outcome
 * clears the two static refresh flags, so later requests can claim a refresh again. A successful
 * exchange stores the new tokens and reruns the pending request, or defers ClearTokenAction when
 * there is none; any other outcome marks the router refreshing and defers RefreshErrorNotifier.
 */
package app.auth.token

import app.codec.ExchangeTokensMutation
import app.error.ApiException
import app.error.ErrorType

@Suppress("UNCHECKED_CAST")
internal class RefreshResponseHandler<T>(
    private val interactor: TokenRefreshInteractor<T>,
    private val request: (() -> com.apollographql.apollo.ApolloCall<T>)?
) : com.apollographql.apollo.ApolloCall.Callback<ExchangeTokensMutation.Data>() {

    /**
     * A transport failure goes to the interactor's callback before the flags are released.
     */
    override fun onFailure(error: com.apollographql.apollo.exception.ApolloException) {
        interactor.callback.onFailure(error)
        TokenRefreshInteractor.refreshInProgress = false
        TokenRefreshInteractor.tokenRequestPending = false
    }

    override fun onResponse(response: com.apollographql.apollo.api.Response<ExchangeTokensMutation.Data>) {
        val data = response.data
        val responseData = data?.auth
        // No data gives a null error, which fails the NONE check below and so takes the error
        // branch.
        val apiError = if (data == null) {
            null
        } else {
            val exchangeTokens = responseData?.exchangeTokens
            // Matches when the result is the not-authorized problem; if exchangeTokens is null,
            // both sides are null and this branch is taken too.
            if (
                exchangeTokens?.__typename
                == exchangeTokens?.asNotAuthorizedProblem?.__typename
            ) {
                ApiException(
                    graphQLError = exchangeTokens?.asNotAuthorizedProblem?.fragments?.problemInterface,
                    accountErrorCode = exchangeTokens?.asNotAuthorizedProblem?.reason
                )
            } else {
                ApiException(response.errors)
            }
        }

        // Only an error object whose type is NONE counts as success.
        if (apiError?.type == ErrorType.NONE) {
            interactor.saveTokens(
                data?.auth?.exchangeTokens?.asAuthExchangeTokensData?.accessToken,
                data?.auth?.exchangeTokens?.asAuthExchangeTokensData?.refreshToken
            )
            TokenRefreshInteractor.refreshInProgress = false
            TokenRefreshInteractor.tokenRequestPending = false
            val pending = request
            if (pending != null) {
                interactor.currentCall = pending()
                return
            }
            interactor.runDeferred(ClearTokenAction(interactor))
        } else {
            TokenRefreshInteractor.refreshInProgress = false
            TokenRefreshInteractor.tokenRequestPending = false
            interactor.router?.setRefreshing()
            interactor.runDeferred(RefreshErrorNotifier(interactor, apiError, request))
        }
    }
}
