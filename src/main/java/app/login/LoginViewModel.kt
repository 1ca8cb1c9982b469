/*
 * Holds the repository and callback that LoginAction reads to send its mutation.
 */
package app.login

import app.auth.token.TokenRefreshInteractor
import app.codec.RequestLoginChangeMutation
import app.legacy.LegacyViewModel

class LoginViewModel(
    var repository: LegacyViewModel
) : TokenRefreshInteractor<RequestLoginChangeMutation.MutationData>()
