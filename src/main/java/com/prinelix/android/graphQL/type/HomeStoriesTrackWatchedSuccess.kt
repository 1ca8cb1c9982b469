/*
 * Holds a single compile-time constant, successValue, which is always zero.
 */
package com.prinelix.android.graphQL.type

class HomeStoriesTrackWatchedSuccess {
  companion object {
    const val successValue: Int = 0
  }
}
