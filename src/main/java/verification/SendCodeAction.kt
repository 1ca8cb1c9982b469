/*
 * Wraps a ResendVerificationCodeMutation for the given verification token as a no-argument
 * function, run through the view model's repository and callback.
 */
package verification

import app.codec.ResendVerificationCodeMutation

/**
 * Proxy helper for SendCodeViewModel action.
 */
class SendCodeAction(
    val viewModel: SendCodeViewModel,
    val verificationToken: String
) : () -> Any? {
    override fun invoke(): Any? =
        viewModel.repository.mutate(
            ResendVerificationCodeMutation(verificationToken),
            viewModel.callback
        )
}
