/*
 * Holds a zero Int type marker read by the mark-as-watched payload union.
 */
package com.prinelix.android.graphQL.type

class FeatureHighlightsMarkAsWatchedSuccess {
  companion object {
    val type: Int = 0
  }
}
