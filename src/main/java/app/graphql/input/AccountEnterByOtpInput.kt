package app.graphql.input

import app.graphql.api.Input
import app.graphql.api.InputType

/**
 * Only the token and code are required; device fields default to absent.
 */
data class AccountEnterByOtpInput(
  val verificationToken: String,
  val verificationCode: String,
  val pushNotificationKey: Input<String> = Input.absent(),
  val devicePlatform: Input<String> = Input.absent(),
  val deviceOs: Input<String> = Input.absent(),
  val clientAppVersion: Input<String> = Input.absent()
) : InputType
