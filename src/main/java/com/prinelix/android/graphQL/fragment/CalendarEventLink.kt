/*
 * Holds a link fragment as a display text and a target url, both required, with value-based
 * equality.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

public data class CalendarEventLink(
  public val text: String,
  public val url: String,
) : Fragment.Data {
  public override fun equals(other: Any?): Boolean {
    if (this === other) {
        return true
    }
    if (other !is CalendarEventLink) {
        return false
    }
    if (text != other.text) {
        return false
    }
    if (url != other.url) {
        return false
    }
    return true
  }

  /**
   * Combines the fields as 31 * text hash + url hash; text "a" (97) and url "b" (98) give 31*97+98
   * = 3105.
   */
  public override fun hashCode(): Int {
    var result = text.hashCode()
    result = 31 * result + url.hashCode()
    return result
  }

  public override fun toString(): String = "CalendarEventLink(text=$text, url=$url)"
}
