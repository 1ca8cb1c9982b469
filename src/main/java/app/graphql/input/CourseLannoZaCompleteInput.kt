package app.graphql.input

import api.Input
import api.InputType

/**
 * id is required; clientMutationId is optional and omitted unless defined.
 */
data class CourseLannoZaCompleteInput(
  val id: String,
  val clientMutationId: Input<String> = Input(null, false),
) : InputType
