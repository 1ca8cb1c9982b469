/*
 * Wraps six optional profile fields into UpdateUserParams and clears the repository's CurrentUser
 * cache entry. It then sends UpdateCurrentUserMutation with the holder's callback and returns the
 * handle from mutate.
 */
package app.typesig

import app.codec.UpdateCurrentUserMutation
import app.graphql.input.UpdateUserParams
import g5.i_2

/** Sends the current-user update mutation through the holder's repository. */
class UserProfileUpdateAction(
    private val owner: UserProfileHolder,
    private val firstName: String?,
    private val lastName: String?,
    private val email: String?,
    private val phone: String?,
    private val birthDate: String?,
    private val address: String?
) : () -> Any? {

    /**
     * The holder's callback and repository are read on each call, so changes made to them on the
     * holder apply to later invocations.
     */
    override fun invoke(): Any? {
        val ownerAnchor = owner
        val ownerCallback = ownerAnchor.callback
        val firstInput = i_2.c(firstName)
        val lastInput = i_2.c(lastName)
        val emailInput = i_2.c(email)
        val phoneInput = i_2.c(phone)
        val birthDateInput = i_2.b(birthDate)
        val addressInput = i_2.c(address)
        val updateParams =
                UpdateUserParams(
                        firstInput,
                        lastInput,
                        emailInput,
                        phoneInput,
                        birthDateInput,
                        addressInput
                )
        val mutationSpec = UpdateCurrentUserMutation(updateParams)
        val repo = ownerAnchor.repository
        // On every call, the cache clear runs before mutate.
        repo.clearCache("CurrentUser")
        val handle = repo.mutate(mutationSpec, ownerCallback)
        return handle
    }
}
