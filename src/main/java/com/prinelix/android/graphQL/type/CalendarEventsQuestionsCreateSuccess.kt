/*
 * Exposes a constant zero type index for CalendarEventsQuestionsCreateSuccess, and reading it
 * initializes this object.
 */
package com.prinelix.android.graphQL.type

object CalendarEventsQuestionsCreateSuccess {
  val CalendarEventsQuestionsCreateSuccessTypeIndex: Int = 0
}
