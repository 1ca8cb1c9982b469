/*
 * Wraps a CheckLoginChangeCodeMutation, built from the code and the verification token, as a
 * no-argument function run on the view model's repository with its callback.
 */
package verification

import app.codec.CheckLoginChangeCodeMutation

/**
 * Proxy helper for VerifyCodeViewModel action.
 */
class VerifyCodeAction(
    val viewModel: VerifyCodeViewModel,
    val code: String,
    val verificationToken: String
) : () -> Any? {
    override fun invoke(): Any? =
        viewModel.repository.mutate(
            CheckLoginChangeCodeMutation(code, verificationToken),
            viewModel.callback
        )
}
