package verification

import app.auth.token.TokenRefreshInteractor
import app.codec.CheckLoginChangeCodeMutation
import analytics.AnalyticsTracker

/**
 * VerifyCodeAction mutates through repository with this view model's callback; repository is a
 * var, so it can be replaced after construction.
 */
class VerifyCodeViewModel(
    var repository: AnalyticsTracker
) : TokenRefreshInteractor<CheckLoginChangeCodeMutation.Data>() {

}
