package app.graphql.input

import com.apollographql.apollo.api.EnumValue

enum class SortOrder(override val rawValue: String) : EnumValue {
  /**
   * Sort from newest to oldest
   */
  NEWEST("NEWEST"),
  /**
   * Sort from oldest to newest
   */
  OLDEST("OLDEST"),
  /**
   * UNKNOWN__ is neither sort direction; code switching on SortOrder must handle it.
   */
  UNKNOWN__("UNKNOWN__");

  companion object
}
