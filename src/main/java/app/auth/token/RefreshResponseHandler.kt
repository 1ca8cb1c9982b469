package app.auth.token

import app.codec.ExchangeTokensMutation
import app.error.ApiException
import app.error.ErrorType

@Suppress("UNCHECKED_CAST")
internal class RefreshResponseHandler<T>(
    private val interactor: TokenRefreshInteractor<T>,
    private val request: (() -> f5.a_2<T>)?
) : f5.a_2.a_3<ExchangeTokensMutation.Data>() {

    /**
     * On failure the flags must be cleared too, or every later request would keep waiting.
     */
    override fun a(error: n5.b_2) {
        interactor.callback.accept(error)
        TokenRefreshInteractor.refreshInProgress = false
        TokenRefreshInteractor.tokenRequestPending = false
    }

    override fun b(response: g5.o_2<ExchangeTokensMutation.Data>) {
        val data = response.b
        val responseData = data?.auth
        // When there is no data the error is null, so the success check fails and the error branch
        // runs with a null error.
        val apiError = if (data == null) {
            null
        } else {
            val exchangeTokens = responseData?.exchangeTokens
            // When exchangeTokens is null both typenames are null, so this branch is also taken.
            if (
                exchangeTokens?.__typename
                == exchangeTokens?.asNotAuthorizedProblem?.__typename
            ) {
                ApiException(
                    problemInterface = exchangeTokens?.asNotAuthorizedProblem?.fragments?.problemInterface,
                    reason = exchangeTokens?.asNotAuthorizedProblem?.reason
                )
            } else {
                ApiException(response.c)
            }
        }

        // Tokens are saved only when the parsed error type is NONE.
        if (apiError?.type == ErrorType.NONE) {
            interactor.saveTokens(
                data?.auth?.exchangeTokens?.asAuthExchangeTokensData?.accessToken,
                data?.auth?.exchangeTokens?.asAuthExchangeTokensData?.refreshToken
            )
            // The flags are cleared before the replay so that the replayed request can trigger its
            // own refresh.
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
            interactor.router?.hideLoading()
            // The request is passed along so the shown error can offer to retry it.
            interactor.runDeferred(RefreshErrorNotifier(interactor, apiError, request))
        }
    }
}
