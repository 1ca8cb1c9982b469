/*
 * Holds the repository that ChangePasswordAction calls; otherwise inherits everything, typed to
 * password-update data.
 */
package account.password

import app.auth.token.TokenRefreshInteractor
import app.codec.UpdatePasswordMutation
import app.common.BaseScreenState

class ChangePasswordViewModel(var repository: BaseScreenState
) : TokenRefreshInteractor<UpdatePasswordMutation.Data>() {

}
