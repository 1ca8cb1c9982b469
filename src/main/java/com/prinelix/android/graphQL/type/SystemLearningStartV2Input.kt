/*
 * Wraps a single LearningContentInput as this input's content field.
 */
package com.prinelix.android.graphQL.type

data class SystemLearningStartV2Input(
  val content: LearningContentInput,
)
