package app.graphql.input

import api.Input
import api.InputType

/**
 * phone and currentPassword are required; only clientMutationId may be omitted.
 */
data class AccountRequestPhoneChangeInput(
  val phone: PhoneInput,
  val currentPassword: String,
  val clientMutationId: Input<String> = Input(null, false),
) : InputType
