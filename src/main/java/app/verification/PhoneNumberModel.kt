package app.verification

import app.auth.token.TokenRefreshInteractor
import app.codec.RequestPasswordResetMutation
import app.stubs.CheckCodeViewModel

/**
 * Adds nothing to the inherited mapping. It holds the repository that PhoneNumberTask calls.
 */
class PhoneNumberModel(val repository: CheckCodeViewModel) :
    TokenRefreshInteractor<RequestPasswordResetMutation.Data>()
