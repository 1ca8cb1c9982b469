/*
 * Carries a related question's parent id and text; pageNumber defaults to Optional.Absent, and
 * videoStartSeconds may be absent.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.Optional

data class InboxStudentsContentQuestionsCreateRelatedQuestionInput(
  val pageNumber: Optional<Int?> = Optional.Absent,
  val parentQuestionId: Int,
  val text: String,
  val videoStartSeconds: Optional<Int?>
)
