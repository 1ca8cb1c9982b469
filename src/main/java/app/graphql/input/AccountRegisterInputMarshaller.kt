/*
 * Writes an AccountForgotPasswordSetPasswordInput: the token and password are always written, and
 * the four push and device fields follow only when each was set.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class AccountRegisterInputMarshaller(val input: AccountForgotPasswordSetPasswordInput) :
    InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("verificationToken", input.verificationToken)
    writer.writeString("password", input.password)
    // An absent Input leaves its key out entirely, while a defined Input holding null is still
    // handed to the writer, which is not the same as leaving it out.
    if (input.pushNotificationKey.defined) {
      writer.writeString("pushNotificationKey", input.pushNotificationKey.value)
    }
    if (input.devicePlatform.defined) {
      writer.writeString("devicePlatform", input.devicePlatform.value)
    }
    if (input.deviceOs.defined) {
      writer.writeString("deviceOs", input.deviceOs.value)
    }
    if (input.clientAppVersion.defined) {
      writer.writeString("clientAppVersion", input.clientAppVersion.value)
    }
  }
}
