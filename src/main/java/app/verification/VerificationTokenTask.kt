package app.verification

import app.codec.ResendVerificationV2Mutation
import app.graphql.input.AccountResendVerificationCodeInput
import kotlin.jvm.internal.Lambda

class VerificationTokenTask(
    val owner: VerificationTokenMapper,
    val verificationToken: String
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Asks for the verification code tied to verificationToken to be sent again. The outcome
     * reaches owner.callback.
     */
    override fun invoke(): Any? {
        return owner.repository.mutate(
            ResendVerificationV2Mutation(AccountResendVerificationCodeInput(verificationToken)),
            owner.callback
        )
    }
}
