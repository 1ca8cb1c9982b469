/*
 * Holds a zero Int type marker read by the mark-as-watched payload union.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class FeatureHighlightsMarkAsWatchedSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "FeatureHighlightsMarkAsWatchedSuccess").build()
  }
}
