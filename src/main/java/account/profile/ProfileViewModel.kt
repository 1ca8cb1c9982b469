/*
 * Holds the repository LoadProfileAction calls, typed to accept-graduation mutation data.
 */
package account.profile

import app.auth.token.TokenRefreshInteractor
import app.codec.AcceptGraduationMutation
import base.DefaultBase

class ProfileViewModel(var repository: DefaultBase
) : TokenRefreshInteractor<AcceptGraduationMutation.Data>()
