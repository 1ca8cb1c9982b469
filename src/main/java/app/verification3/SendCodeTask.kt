/*
 * Runs the resend-verification mutation on demand. The token and the SendCodeOperation are fixed
 * at construction, and each invoke sends a new mutation through that operation's repository, so
 * calling it twice sends it twice.
 */
package app.verification3

import app.codec.ResendVerificationV2Mutation
import app.graphql.input.AccountResendVerificationCodeInput

class SendCodeTask: () -> Any {
    constructor(
        dependencies: SendCodeOperation,
        verificationToken: String
    ) : super() {
        this.dependencies = dependencies
        this.verificationToken = verificationToken
    }

    override fun invoke(): Any {
        // The response goes to the operation's callback. The result of mutate is returned
        // unchanged.
        return dependencies.repository.mutate(
            mutation = ResendVerificationV2Mutation(
                input = AccountResendVerificationCodeInput(
                    verificationToken = verificationToken
                )
            ),
            callback = dependencies.callback
        )
    }

    private val dependencies: SendCodeOperation

    private val verificationToken: String
}
