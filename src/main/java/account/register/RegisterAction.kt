/*
 * When invoked, sends a forgot-password set-password mutation, built from two fields and device
 * details, through RegisterViewModel's repository.
 */
package account.register

import app.codec.SetPasswordMutation
import app.error.DeviceInfo
import app.graphql.input.AccountForgotPasswordSetPasswordInput
import com.apollographql.apollo.api.Input

internal class RegisterAction(private val viewModel: RegisterViewModel,
                     private val primaryField: String?,
                     private val secondaryField: String?
) : () -> Any? {
    override fun invoke(): Any? {
        // orEmpty turns a null field into an empty string, and the device model and OS version are
        // read from DeviceInfo on each invocation.
        return viewModel.repository.mutate(
                SetPasswordMutation(AccountForgotPasswordSetPasswordInput(
                        primaryField.orEmpty(),
                        secondaryField.orEmpty(),
                        devicePlatform = Input.optional(DeviceInfo.deviceModel),
                        deviceOs = Input.optional(DeviceInfo.osVersion),
                        clientAppVersion = Input.fromNullable("Edulearn 2.1.18"))), viewModel.callback)
    }
}
