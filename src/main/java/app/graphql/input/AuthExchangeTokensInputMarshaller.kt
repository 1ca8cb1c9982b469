package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Every field of the input is optional here, so each is checked separately.
 */
class AuthExchangeTokensInputMarshaller(private val input: AuthExchangeTokensInput) : InputFieldMarshaller {
  @Suppress("NAME_SHADOWING")
  override fun marshal(writer: InputFieldWriter) {
    // Only a defined Input is written. For example, with only refreshToken set, the request
    // carries that single field and nothing else.
    val refreshToken = input.refreshToken
    if (refreshToken.defined) {
      writer.writeString("refreshToken", refreshToken.value)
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
    // clientMutationId follows the same rule and is written last when defined.
    val clientMutationId = input.clientMutationId
    if (clientMutationId.defined) {
      writer.writeString("clientMutationId", clientMutationId.value)
    }
  }
}
