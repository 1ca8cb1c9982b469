/*
 * Carries the question text and discussion id; isQuestionToAutomatedQuestion must be supplied as
 * Present, possibly null, while videoStartSeconds may be left absent.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.Optional

data class InboxStudentsContentQuestionsCreateInput(
  val contentDiscussionId: String,
  val isQuestionToAutomatedQuestion: Optional.Present<Boolean?>,
  val text: String,
  val videoStartSeconds: Optional<Int?>
)
