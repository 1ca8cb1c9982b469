/*
 * Pairs a BaseScreen repository with a TokenRefreshInteractor typed to
 * CheckLoginChangeCodeMutation data.
 */
package verification

import app.auth.token.TokenRefreshInteractor
import app.codec.CheckLoginChangeCodeMutation
import app.screen.BaseScreen

class VerifyCodeViewModel(
    var repository: BaseScreen
) : TokenRefreshInteractor<CheckLoginChangeCodeMutation.Data>() {

}
