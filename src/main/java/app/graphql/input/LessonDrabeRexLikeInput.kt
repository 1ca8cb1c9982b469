package app.graphql.input

import api.Input
import api.InputType

/**
 * clientMutationId defaults to undefined, so the adapter omits it from the payload.
 */
data class LessonDrabeRexLikeInput(
  val id: String,
  val clientMutationId: Input<String> = Input(null, false),
) : InputType
