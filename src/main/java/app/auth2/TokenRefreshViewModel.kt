/*
 * Holds the repository that RefreshTokenAction sends its sign-out mutation through.
 */
package app.auth2

import app.screen.BaseScreen
import app.auth.token.TokenRefreshInteractor
import app.codec.SignOutMutation

class TokenRefreshViewModel (
    var repository: BaseScreen
): TokenRefreshInteractor<SignOutMutation.Data>()
