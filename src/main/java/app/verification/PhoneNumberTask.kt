package app.verification

import app.codec.RequestPasswordResetV2Mutation
import app.graphql.input.AccountForgotPasswordSubmitPhoneInput
import app.graphql.input.PhoneInput
import kotlin.jvm.internal.Lambda

class PhoneNumberTask(
    val owner: PhoneNumberModel,
    val countryCode: String,
    val number: String
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Submits the phone to start a password reset. The result goes to owner.callback and is also
     * returned.
     */
    override fun invoke(): Any? {
        return owner.repository.mutate(
            RequestPasswordResetV2Mutation(AccountForgotPasswordSubmitPhoneInput(PhoneInput(countryCode, number))),
            owner.callback
        )
    }
}
