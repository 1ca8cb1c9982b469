/*
 * When invoked, passes null to the interactor's content holder, if one is set.
 */
package app.auth.token

internal class ClearTokenAction<T>(private val interactor: TokenRefreshInteractor<T>) : () -> Unit {
    override fun invoke() {
        interactor.contentHolder?.accept2(null)
    }
}
