/*
 * Holds what is sent to set a new password after forgot-password verification: a required
 * verification token and password, plus four optional device and app fields. Each optional field
 * defaults to absent, and marshaller() supplies the object that writes the fields into the
 * request.
 */
package app.graphql.input

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

// Input.absent() is an undefined value; undefined fields are not written.
data class AccountForgotPasswordSetPasswordInput(
        val verificationToken: String,
        val password: String,
        val pushNotificationKey: Input<String> = Input.absent(),
        val devicePlatform: Input<String> = Input.absent(),
        val deviceOs: Input<String> = Input.absent(),
        val clientAppVersion: Input<String> = Input.absent()
) : InputType {
  /**
   * A new AccountRegisterInputMarshaller wrapping this instance is returned on each call.
   */
  override fun marshaller(): InputFieldMarshaller = AccountRegisterInputMarshaller(this)

    /**
     * Lists every field in declaration order, with the Input wrappers as they stand.
     */
    override fun toString() = "AccountForgotPasswordSetPasswordInput(verificationToken=$verificationToken, password=$password, pushNotificationKey=$pushNotificationKey, devicePlatform=$devicePlatform, deviceOs=$deviceOs, clientAppVersion=$clientAppVersion)"
}
