/*
 * Arguments for creating a question. Content and text are required; linkedContent and
 * videoStartSeconds may be omitted.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.Optional

data class CourseContentQuestionsCreateV2Input(
  val content: ContentQuestionContentInputV2,
  val linkedContent: Optional<ContentQuestionLinkedContentInput?>,
  val text: String,
  val videoStartSeconds: Optional<Int?>
)
