package app.verification

import app.codec.CheckCodeForgotPasswordMutation
import app.graphql.input.AccountForgotPasswordCheckVerificationCodeInput
import kotlin.jvm.internal.Lambda

class VerifyCodeTask(
    val owner: VerifyCodeMapper,
    val verificationCode: String,
    val verificationToken: String
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Wraps the code and token into a forgot-password check input. The outcome reaches
     * owner.callback and is also returned.
     */
    override fun invoke(): Any? {
        return owner.repository.mutate(
            CheckCodeForgotPasswordMutation(
                AccountForgotPasswordCheckVerificationCodeInput(verificationCode, verificationToken)
            ),
            owner.callback
        )
    }
}
