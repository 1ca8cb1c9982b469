/*
 * Carries the variables for entering an account with a phone and password. The phone is a nested
 * PhoneInput, and the four device fields default to absent.
 */
package app.graphql.input

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class AccountEnterByPasswordInput(
  val phone: PhoneInput,
  val password: String,
  val pushNotificationKey: Input<String> = Input.absent(),
  val devicePlatform: Input<String> = Input.absent(),
  val deviceOs: Input<String> = Input.absent(),
  val clientAppVersion: Input<String> = Input.absent()
) : InputType {
  /**
   * Each call returns a fresh AccountEnterByPasswordInputMarshaller bound to this instance.
   */
  override fun marshaller(): InputFieldMarshaller = AccountEnterByPasswordInputMarshaller(this)
}
