/*
 * Input naming the learning track a completion belongs to; only its kind is sent.
 */
package com.prinelix.android.graphQL.type

data class LearningTrackInput(
  val kind: LearningTrackEnum,
)
