/*
 * Writes an AccountEnterByPasswordInput: the phone object and password always, then each device
 * field only when its Input is defined. Absent fields are omitted from the request instead of
 * being sent as null.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class AccountEnterByPasswordInputMarshaller(private val input: AccountEnterByPasswordInput) :
    InputFieldMarshaller {
  @Suppress("NAME_SHADOWING")
  override fun marshal(writer: InputFieldWriter) {
    // The phone is written as a nested object through PhoneInput's own marshaller, so its inner
    // fields are produced by that type, not here.
    writer.writeObject("phone", input.phone.marshaller())
    writer.writeString("password", input.password)
    // Same rule for all four device fields: a defined Input holding null still writes an explicit
    // null.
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
