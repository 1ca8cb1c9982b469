package app.graphql.input

import api.InputType

/**
 * verificationToken is required, and this input has no clientMutationId.
 */
data class AccountResendVerificationCodeInput(
  val verificationToken: String,
) : InputType
