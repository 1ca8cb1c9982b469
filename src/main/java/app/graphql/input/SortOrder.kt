package app.graphql.input

import app.graphql.api.EnumType

enum class SortOrder(override val rawValue: String) : EnumType {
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
