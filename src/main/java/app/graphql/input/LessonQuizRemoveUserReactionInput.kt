package app.graphql.input

import app.graphql.api.Input
import app.graphql.api.InputType

/**
 * id is required; clientMutationId defaults to absent.
 */
data class LessonQuizRemoveUserReactionInput(
  val id: String,
  /**
   * A unique identifier for the client performing the mutation.
   */
  val clientMutationId: Input<String> = Input.absent()
) : InputType
