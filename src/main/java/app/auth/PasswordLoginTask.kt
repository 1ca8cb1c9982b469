/*
 * When invoked, sends a phone-change request through the owner's screen, built from the stored
 * country code, number and password.
 */
package app.auth

import app.codec.RequestPhoneChangeMutation
import app.graphql.input.AccountRequestPhoneChangeInput
import app.graphql.input.PhoneInput
import kotlin.jvm.internal.Lambda

class PasswordLoginTask(
    val owner: ProfileMapper,
    val countryCode: String,
    val phoneNumber: String,
    val password: String
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        val repository = owner.repository
        val mutation = RequestPhoneChangeMutation(
            AccountRequestPhoneChangeInput(PhoneInput(countryCode, phoneNumber), password)
        )
        // This runs before the mutation is sent, so the CurrentUser cache clear always comes
        // first.
        repository.clearCache("CurrentUser")
        return repository.mutate(mutation, owner.callback)
    }
}
