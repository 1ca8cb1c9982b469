/*
 * A BaseEvent subclass whose nested enum maps YES and NO to the value strings "Yes" and "No".
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
public class SearchResultsRate : BaseEvent() {

  public enum class DidUserLikeSearch(
    public val value: String
  ) {
    YES("Yes"),
    NO("No"),
  }
}
