/*
 * Describes the mark-as-watched payload union; the success member's companion is touched first so
 * it initializes before the union is created by name.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

/**
 * Payload of mark as watched success
 */
class FeatureHighlightsMarkAsWatchedPayload {
  companion object {
    val type: UnionType = UnionType("FeatureHighlightsMarkAsWatchedPayload")
  }
}
