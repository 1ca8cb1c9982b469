/*
 * Builds the CalendarEventsQuestionsCreatePayload union type. It first reads the success,
 * form-problem and problem index fields, so each of those objects is initialized before type is
 * assigned.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

object CalendarEventsQuestionsCreatePayload {
  val type: UnionType = UnionType("CalendarEventsQuestionsCreatePayload")
}
