/*
 * Hands null to the interactor's content holder when invoked; without a holder nothing happens.
 */
package app.auth.token

internal class ClearSessionAction<T>(private val interactor: TokenRefreshInteractor<T>) : () -> Unit {
    override fun invoke() {
        interactor.contentHolder?.accept2(null)
    }
}
