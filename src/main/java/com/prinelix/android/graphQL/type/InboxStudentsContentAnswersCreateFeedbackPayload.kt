/*
 * Holds one shared UnionType descriptor named after this feedback payload, created once in the
 * companion.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class InboxStudentsContentAnswersCreateFeedbackPayload {
  companion object {
    val type: UnionType = UnionType("InboxStudentsContentAnswersCreateFeedbackPayload")
  }
}
