package app.graphql.input

import api.Input
import api.InputType

/**
 * Carries no reaction value, only the target id and an optional clientMutationId.
 */
data class LessonDrabeRexRemoveUserReactionInput(
  val id: String,
  val clientMutationId: Input<String> = Input(null, false),
) : InputType
