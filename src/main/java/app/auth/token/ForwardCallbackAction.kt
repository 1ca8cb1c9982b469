/*
 * Reissues the stored request, if there is one, and keeps the returned call as the interactor's
 * current call.
 */
package app.auth.token

internal class ForwardCallbackAction<T>(
    private val callback: (() -> com.apollographql.apollo.ApolloCall<T>)?,
    private val interactor: TokenRefreshInteractor<T>
) : () -> Unit {
    override fun invoke() {
        callback?.let { interactor.currentCall = it() }
    }
}
