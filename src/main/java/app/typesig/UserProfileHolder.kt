/*
 * Carries the PlaceholderTwo repository that UserProfileUpdateAction reads to send current-user
 * mutations, on top of a token refresh interactor typed to the mutation's data.
 */
package app.typesig

import app.auth.token.TokenRefreshInteractor
import app.codec.UpdateCurrentUserMutation
import app.stubs.PlaceholderTwo

class UserProfileHolder(
    /** Mutation driver for the current-user record. */
    var repository: PlaceholderTwo
) : TokenRefreshInteractor<UpdateCurrentUserMutation.Data>() {

    companion object {
        const val defaultFlags: Int = 0
    }

}
