package app.graphql.input

import api.Input
import api.InputType

/**
 * Input(null, false) means not provided, so the adapter omits the field.
 */
data class LessonDrabeRexDislikeInput(
  val id: String,
  val clientMutationId: Input<String> = Input(null, false),
) : InputType
