/*
 * Token-refresh interactor for the password-reset request mutation, keeping the screen that sends
 * it.
 */
package app.verification

import app.auth.token.TokenRefreshInteractor
import app.codec.RequestPasswordResetV2Mutation
import app.screen.BaseScreen

class PhoneNumberModel(val repository: BaseScreen) :
    TokenRefreshInteractor<RequestPasswordResetV2Mutation.Data>()
