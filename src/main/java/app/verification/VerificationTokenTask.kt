/*
 * When invoked, sends the resend-verification-code mutation for the stored token through the
 * owner's screen.
 */
package app.verification

import app.codec.ResendVerificationV2Mutation
import app.graphql.input.AccountResendVerificationCodeInput
import com.apollographql.apollo.ApolloCall
import kotlin.jvm.internal.Lambda

class VerificationTokenTask(
    val owner: VerificationTokenMapper,
    val verificationToken: String
) : Lambda<ApolloCall<ResendVerificationV2Mutation.Data>>(0), () -> ApolloCall<ResendVerificationV2Mutation.Data> {
    override fun invoke(): ApolloCall<ResendVerificationV2Mutation.Data> {
        // A new mutation is built on every invocation, and the owner's callback is passed along
        // with it.
        return owner.repository.mutate(
            ResendVerificationV2Mutation(AccountResendVerificationCodeInput(verificationToken)),
            owner.callback
        )
    }
}
