/*
 * Carries reminder days and a time string as mutation input. Equality and the hash depend on both
 * fields.
 */
package com.prinelix.android.graphQL.type



class AccountSetStudyReminderInput(
    val days: List<Weekday>,
    val time: String
) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AccountSetStudyReminderInput) return false

      // List equality is order-sensitive, so the same days in a different order make a different
      // input.
      if (days != other.days) return false
      if (time != other.time) return false

      return true
    }

    override fun hashCode(): Int {
      var result = days.hashCode()
      // Example: a days hash of 3 and a time hash of 10 give 31 * 3 + 10 = 103.
      result = 31 * result + time.hashCode()
      return result
    }

    override fun toString(): String = StringBuilder("AccountSetStudyReminderInput(days=").append(days).append(", time=").append(time).append(")").toString()
}
