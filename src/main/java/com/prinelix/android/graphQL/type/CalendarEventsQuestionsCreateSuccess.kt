/*
 * Exposes a constant zero type index for CalendarEventsQuestionsCreateSuccess, and reading it
 * initializes this object.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

object CalendarEventsQuestionsCreateSuccess {
  val type: ObjectType = ObjectType.Builder(name = "CalendarEventsQuestionsCreateSuccess").build()
}
