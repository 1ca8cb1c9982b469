/*
 * Writes an AccountEnterByOtpInput into Apollo's field writer. The token and code are always
 * written, in declaration order, and then each optional device field is written only when its
 * Input is defined. An absent field is left out of the request rather than sent as null.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class AccountEnterByOtpInputMarshaller(private val input: AccountEnterByOtpInput) : InputFieldMarshaller {
  /**
   * The local vals share the property names, so the shadowing warning is turned off.
   */
  @Suppress("NAME_SHADOWING")
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("verificationToken", input.verificationToken)
    writer.writeString("verificationCode", input.verificationCode)
    // Input.absent() has defined false and is skipped. A defined Input whose value is null is
    // still written, as an explicit null.
    val pushNotificationKey = input.pushNotificationKey
    if (pushNotificationKey.defined) {
      writer.writeString("pushNotificationKey", pushNotificationKey.value)
    }
    val devicePlatform = input.devicePlatform
    if (devicePlatform.defined) {
      writer.writeString("devicePlatform", devicePlatform.value)
    }
    val deviceOs = input.deviceOs
    if (deviceOs.defined) {
      writer.writeString("deviceOs", deviceOs.value)
    }
    val clientAppVersion = input.clientAppVersion
    if (clientAppVersion.defined) {
      writer.writeString("clientAppVersion", clientAppVersion.value)
    }
  }
}
