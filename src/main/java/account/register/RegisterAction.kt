package account.register

import app.codec.SetPasswordMutation
import app.error.DeviceInfo
import app.graphql.input.AccountForgotPasswordSetPasswordInput
import com.apollographql.apollo.api.Input

internal class RegisterAction(private val viewModel: RegisterViewModel,
                     private val primaryField: String?,
                     private val secondaryField: String?
) : () -> Any? {
    /**
     * Null fields are sent as empty strings, not omitted. Device model and OS version are optional
     * inputs, and the app version string is fixed.
     */
    override fun invoke(): Any? {
        return viewModel.repository.mutate(
                SetPasswordMutation(AccountForgotPasswordSetPasswordInput(
                        primaryField.orEmpty(),
                        secondaryField.orEmpty(),
                        deviceModel = Input.optional(DeviceInfo.deviceModel),
                        osVersion = Input.optional(DeviceInfo.osVersion),
                        appVersion = Input.fromNullable("Edulearn 2.1.18"))), viewModel.callback)
    }
}
