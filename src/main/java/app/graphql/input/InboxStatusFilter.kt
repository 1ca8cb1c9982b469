/*
 * Lists the inbox status filters ALL, UNREAD and NOT_ANSWERED, plus UNKNOWN__;
 * InboxFiltersInputAdapter sends the raw value.
 */
package app.graphql.input

import com.apollographql.apollo.api.EnumValue

enum class InboxStatusFilter(override val rawValue: String) : EnumValue {
  ALL("ALL"),
  UNREAD("UNREAD"),
  NOT_ANSWERED("NOT_ANSWERED"),
  UNKNOWN__("UNKNOWN__");

  companion object
}
