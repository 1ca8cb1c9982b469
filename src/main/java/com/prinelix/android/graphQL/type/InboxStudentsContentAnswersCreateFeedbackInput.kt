package com.prinelix.android.graphQL.type

import java.util.ArrayList

/**
 * Carries an integer answer id and a mutable ArrayList of reason strings.
 */
data class InboxStudentsContentAnswersCreateFeedbackInput(
  val answerId: Int,
  val reasons: List<FeedbackReasonEnum>
)
