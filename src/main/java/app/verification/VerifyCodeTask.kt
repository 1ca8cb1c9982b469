/*
 * When invoked, sends the forgot-password code-check mutation with the entered code and the
 * verification token through the owner's screen.
 */
package app.verification

import app.codec.CheckCodeForgotPasswordMutation
import app.graphql.input.AccountForgotPasswordCheckVerificationCodeInput
import com.apollographql.apollo.ApolloCall
import kotlin.jvm.internal.Lambda

class VerifyCodeTask(
    val owner: VerifyCodeMapper,
    val verificationCode: String,
    val verificationToken: String
) : Lambda<ApolloCall<CheckCodeForgotPasswordMutation.Data>>(0), () -> ApolloCall<CheckCodeForgotPasswordMutation.Data> {
    override fun invoke(): ApolloCall<CheckCodeForgotPasswordMutation.Data> {
        // The code goes before the token in the input, matching the mutation's constructor order,
        // and the owner's callback receives the result.
        return owner.repository.mutate(
            CheckCodeForgotPasswordMutation(
                AccountForgotPasswordCheckVerificationCodeInput(verificationCode, verificationToken)
            ),
            owner.callback
        )
    }
}
