/*
 * Holds one shared UnionType descriptor named after this payload, created when the companion
 * initializes.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class HomeStoriesSubmitAnswerPayload {
  companion object {
    val type: UnionType = UnionType("HomeStoriesSubmitAnswerPayload")
  }
}
