package app.graphql.input

import api.Input
import api.InputType

/**
 * seconds is a non-null Int; the adapter writes id via the ID scalar.
 */
data class LessonVideoStoreWatchedSecondsV2Input(
  val id: String,
  val seconds: Int,
  val clientMutationId: Input<String> = Input(null, false),
) : InputType
