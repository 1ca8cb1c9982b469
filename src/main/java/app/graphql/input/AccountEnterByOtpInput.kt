/*
 * Carries the variables for entering an account with a verification token and code. marshaller()
 * gives a new AccountEnterByOtpInputMarshaller over this instance each time it is called.
 */
package app.graphql.input

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class AccountEnterByOtpInput(
  val verificationToken: String,
  val verificationCode: String,
  val pushNotificationKey: Input<String> = Input.absent(),
  val devicePlatform: Input<String> = Input.absent(),
  val deviceOs: Input<String> = Input.absent(),
  val clientAppVersion: Input<String> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = AccountEnterByOtpInputMarshaller(this)
}
