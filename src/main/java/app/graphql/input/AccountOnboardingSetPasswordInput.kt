package app.graphql.input

import api.InputType

/**
 * Single required field, with no clientMutationId, unlike most mutation inputs here.
 */
data class AccountOnboardingSetPasswordInput(
  val password: String,
) : InputType
