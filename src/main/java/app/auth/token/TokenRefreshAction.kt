/*
 * Decides what a refreshToken call does after its claim check. A caller that found another
 * exchange pending either reuses the new token or fails. The caller that claimed the exchange
 * sends the token exchange mutation, and its result goes to the given handler.
 */
package app.auth.token

import app.codec.ExchangeTokensMutation
import app.error.DeviceInfo
import app.error.ErrorType
import app.graphql.input.AuthExchangeTokensInput
import kotlin.jvm.internal.Ref

internal class TokenRefreshAction<T>(
    private val flag: Ref.BooleanRef,
    private val interactor: TokenRefreshInteractor<T>,
    private val request: (() -> com.apollographql.apollo.ApolloCall<T>)?,
    private val handler: RefreshResponseHandler<T>
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        if (flag.element) {
            // If the token is still stale, the other exchange is still running and its handler
            // clears the shared flags, so this request is reported as failed, like sendRequest does.
            if (!interactor.isTokenStale(interactor.tokenTTL)) {
                // The token is fresh: isTokenStale stays false until now is more than 200 ms past
                // tokenTTL. For example, a tokenTTL of 1,000,000,000 stays fresh until
                // 1,000,000,200. Both flags are cleared before the rerun so that later requests
                // can claim a refresh.
                TokenRefreshInteractor.refreshInProgress = false
                TokenRefreshInteractor.tokenRequestPending = false
                val pending = request
                if (pending != null) {
                    interactor.currentCall = pending()
                    return
                }
                interactor.runDeferred(ClearSessionAction(interactor))
            } else {
                interactor.callback.onFailure(com.apollographql.apollo.exception.ApolloException(ErrorType.NONE.name))
            }
        } else {
            val repository = interactor.retrofitInterceptor
            // A missing refresh token is sent as an empty string rather than left out.
            val refreshTokenValue = interactor.refreshToken ?: ""
            repository.mutate(
                ExchangeTokensMutation(
                    AuthExchangeTokensInput(
                        com.apollographql.apollo.api.Input.optional(refreshTokenValue),
                        com.apollographql.apollo.api.Input.optional(DeviceInfo.deviceModel),
                        com.apollographql.apollo.api.Input.optional(DeviceInfo.osVersion),
                        com.apollographql.apollo.api.Input.optional("ExampleApp 2.1.18")
                    )
                ),
                handler
            )
        }
    }
}
