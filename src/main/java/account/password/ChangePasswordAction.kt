/*
 * Function object that, when invoked, builds a password-update mutation from three stored strings
 * and runs it through the view model's repository.
 */
package account.password

import app.codec.UpdatePasswordMutation

internal class ChangePasswordAction(
  private val viewModel: ChangePasswordViewModel,
  private val oldPassword: String,
  private val newPassword: String,
  private val newPasswordRepeat: String
) : () -> Any? {
  override fun invoke(): Any? {
    return viewModel.repository.mutate(
        UpdatePasswordMutation(oldPassword, newPassword, newPasswordRepeat),
        viewModel.callback)
  }
}
