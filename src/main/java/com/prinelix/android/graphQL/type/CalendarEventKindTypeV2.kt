/*
 * Lists the calendar event kinds, TEST and LIVE, each paired with its raw server string. UNKNOWN__
 * is held back from the schema value list.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

enum class CalendarEventKindTypeV2(
  val rawValue: String,
) {
  TEST("TEST"),
  LIVE("LIVE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("CalendarEventKindTypeV2", listOf("TEST", "LIVE"))
  }
}
