/*
 * When invoked, delivers the error to the interactor's error handler, then has the router show it
 * with an action that reissues the request, and finally show content.
 */
package app.auth.token

import app.error.ApiException

internal class RefreshErrorNotifier<T>(
    private val interactor: TokenRefreshInteractor<T>,
    private val error: ApiException?,
    private val request: (() -> com.apollographql.apollo.ApolloCall<T>)?
) : () -> Unit {
    override fun invoke() {
        interactor.errorHandler?.deliver(error, null)
        interactor.router?.showError(error, ForwardCallbackAction(request, interactor))
        interactor.router?.showContent()
    }
}
