package app.typesig

import app.codec.UpdateCurrentUserMutation
import app.stubs.UserProfileRepository

/**
 * The repository is a var, so it can be replaced after construction.
 */
class UserProfileHolder(
    /** Mutation driver for the current-user record. */
    var repository: UserProfileRepository
) : SessionViewModel<UpdateCurrentUserMutation.Data>() {

    companion object {
        const val defaultFlags: Int = 0
    }

}
