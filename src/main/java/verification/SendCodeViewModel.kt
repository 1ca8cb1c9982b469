/*
 * Pairs a NoOpBase repository with a TokenRefreshInteractor typed to
 * ResendVerificationCodeMutation data, for SendCodeAction to mutate through.
 */
package verification

import app.auth.token.TokenRefreshInteractor
import app.codec.ResendVerificationCodeMutation
import app.fallback.NoOpBase

class SendCodeViewModel(
    var repository: NoOpBase
) : TokenRefreshInteractor<ResendVerificationCodeMutation.Data>() {
    companion object{
        const val DEFAULT_VALUE = 0
    }
}
