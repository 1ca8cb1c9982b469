package app.auth.password

import account.AccountLocalSource
import app.auth.token.TokenRefreshInteractor
import app.codec.OnboardingSetPasswordMutation

/**
 * Sends the onboarding set-password mutation through accountLocalSource; CreateEnterPasswordPresenter
 * builds it and the fragment's PasswordRequest runs it.
 */
class CreateEnterPasswordInteractor(
    var accountLocalSource: AccountLocalSource
) : TokenRefreshInteractor<OnboardingSetPasswordMutation.Data>()
