package app.graphql.input

import api.InputType

/**
 * Both fields are required; the adapter sends avatarId through the ID scalar.
 */
data class AccountOnboardingSetUserInfoInput(
  val fullName: String,
  val avatarId: String,
) : InputType
