package app.graphql.input

import api.EnumType

/**
 * The adapter sends rawValue, so renaming an entry does not change the value sent.
 */
enum class InboxStatusFilter(override val rawValue: String) : EnumType {
  ALL("ALL"),
  UNREAD("UNREAD"),
  NOT_ANSWERED("NOT_ANSWERED"),
  UNKNOWN__("UNKNOWN__");

  companion object
}
