/*
 * When invoked, sends a sign-out mutation carrying the view model's refresh token through its
 * repository, with the view model's callback.
 */
package app.auth2

import app.codec.SignOutMutation

class RefreshTokenAction(private val viewModel: TokenRefreshViewModel) : () -> Any? {
    override fun invoke(): Any? = with(viewModel) {
        repository.mutate(SignOutMutation(refreshToken ?: ""), callback)
    }
}
