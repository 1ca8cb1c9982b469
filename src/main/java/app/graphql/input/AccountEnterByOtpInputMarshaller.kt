package app.graphql.input

import app.query.FieldWriter
import app.query.JsonWriter

class AccountEnterByOtpInputMarshaller(private val input: AccountEnterByOtpInput) : FieldWriter {
  @Suppress("NAME_SHADOWING")
  override fun write(writer: JsonWriter) {
    // Token and code are always written. The four device fields are written only when defined, so
    // absent ones leave no key.
    writer.writeString("verificationToken", input.verificationToken)
    writer.writeString("verificationCode", input.verificationCode)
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
