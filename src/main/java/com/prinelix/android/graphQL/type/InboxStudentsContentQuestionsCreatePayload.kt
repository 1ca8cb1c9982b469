/*
 * Holds one shared UnionType descriptor named InboxStudentsContentQuestionsCreatePayload, created
 * in the companion.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class InboxStudentsContentQuestionsCreatePayload {
  companion object {
    val type: UnionType = UnionType("InboxStudentsContentQuestionsCreatePayload")
  }
}
