/*
 * Holds one shared UnionType descriptor named
 * InboxStudentsContentQuestionsCreateRelatedQuestionPayload, created once when the companion
 * object initializes.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class InboxStudentsContentQuestionsCreateRelatedQuestionPayload {
  companion object {
    val type: UnionType = UnionType("InboxStudentsContentQuestionsCreateRelatedQuestionPayload")
  }
}
