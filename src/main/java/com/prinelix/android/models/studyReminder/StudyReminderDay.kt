/*
 * Weekdays in Sunday-first order, so SUNDAY has ordinal 0 and SATURDAY has ordinal 6.
 */
package com.prinelix.android.models.studyReminder

enum class StudyReminderDay {
    SUNDAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY;

    /**
     * String templates and concatenation use this two-letter code, e.g. MONDAY gives mo, while
     * name still gives MONDAY.
     */
    override fun toString(): String = when (this) {
        SUNDAY -> "su"
        MONDAY -> "mo"
        TUESDAY -> "tu"
        WEDNESDAY -> "we"
        THURSDAY -> "th"
        FRIDAY -> "fr"
        SATURDAY -> "sa"
    }

    companion object
}
