package app.graphql.input

import app.graphql.api.Input
import app.graphql.api.InputType

/**
 * phone and password are required; device fields default to absent.
 */
data class AccountEnterByPasswordInput(
  val phone: PhoneInput,
  val password: String,
  val pushNotificationKey: Input<String> = Input.absent(),
  val devicePlatform: Input<String> = Input.absent(),
  val deviceOs: Input<String> = Input.absent(),
  val clientAppVersion: Input<String> = Input.absent()
) : InputType
