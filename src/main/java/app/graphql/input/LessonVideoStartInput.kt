package app.graphql.input

import api.Input
import api.InputType

/**
 * clientMutationId defaults to undefined; pass Input(value, true) to send it.
 */
data class LessonVideoStartInput(
  val id: String,
  val clientMutationId: Input<String> = Input(null, false),
) : InputType
