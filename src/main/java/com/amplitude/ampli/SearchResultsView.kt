/*
 * A BaseEvent subclass whose nested enum holds two constants, each mapping to a capitalized,
 * space-separated value string.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
public class SearchResultsView : BaseEvent() {

  public enum class SearchQueryType(
    public val value: String
  ) {
    MANUAL_INPUT("Manual input"),
    SEARCH_HISTORY("Search history"),
  }
}
