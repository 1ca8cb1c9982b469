/*
 * Carries the id and text sent when a calendar event question is created. Equality, hashing and
 * the text form cover exactly these two required strings, and hashing takes id first, in the same
 * order that equals compares them.
 */
package com.prinelix.android.graphQL.type

class CalendarEventsQuestionsCreateInput(
  val id: String,
  val text: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CalendarEventsQuestionsCreateInput) return false
    if (id != other.id) return false
    if (text != other.text) return false
    return true
  }

  override fun hashCode(): Int {
    var __result = 0
    __result = 31 * __result + id.hashCode()
    __result = 31 * __result + text.hashCode()
    return __result
  }

  override fun toString(): String = "CalendarEventsQuestionsCreateInput(id=$id, text=$text)"
}
