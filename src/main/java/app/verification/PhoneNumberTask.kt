/*
 * When invoked, wraps the country code and number in a phone input and sends the password-reset
 * request mutation through the owner's screen.
 */
package app.verification

import app.codec.RequestPasswordResetV2Mutation
import app.graphql.input.AccountForgotPasswordSubmitPhoneInput
import app.graphql.input.PhoneInput
import com.apollographql.apollo.ApolloCall
import kotlin.jvm.internal.Lambda

class PhoneNumberTask(
    val owner: PhoneNumberModel,
    val countryCode: String,
    val number: String
) : Lambda<ApolloCall<RequestPasswordResetV2Mutation.Data>>(0), () -> ApolloCall<RequestPasswordResetV2Mutation.Data> {
    override fun invoke(): ApolloCall<RequestPasswordResetV2Mutation.Data> {
        // The owner's callback goes with the mutation, and the resulting ApolloCall is returned to
        // the caller.
        return owner.repository.mutate(
            RequestPasswordResetV2Mutation(AccountForgotPasswordSubmitPhoneInput(PhoneInput(countryCode, number))),
            owner.callback
        )
    }
}
