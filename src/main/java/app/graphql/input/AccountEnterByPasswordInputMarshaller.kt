package app.graphql.input

import app.query.FieldWriter
import app.query.JsonWriter

class AccountEnterByPasswordInputMarshaller(private val input: AccountEnterByPasswordInput) :
    FieldWriter {
  @Suppress("NAME_SHADOWING")
  override fun write(writer: JsonWriter) {
    // phone is a nested object written by its own marshaller, not a string.
    writer.writeCustom("phone", input.phone.toMarshaller())
    writer.writeString("password", input.password)
    // Each optional device field is checked separately; an absent one leaves its key out of the
    // object.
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
