/*
 * Holds the study reminder settings: whether a reminder may be set and, optionally, its
 * configuration of days, end date and time. Both classes override equals, hashCode and toString by
 * hand, so they behave like data classes and compare by content.
 */
package com.prinelix.android.models.user

import com.prinelix.android.models.studyReminder.StudyReminderDay
import java.time.LocalDate
import java.time.LocalTime

class StudyReminderSettings(
    val ableToSetStudyReminder: Boolean,
    val configuration: Configuration?
) {
    override fun toString(): String {
        return "StudyReminderSettings(ableToSetStudyReminder=$ableToSetStudyReminder, configuration=$configuration)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StudyReminderSettings) return false

        if (ableToSetStudyReminder != other.ableToSetStudyReminder) return false
        if (configuration != other.configuration) return false

        return true
    }

    override fun hashCode(): Int {
        var result = ableToSetStudyReminder.hashCode()
        // A null configuration hashes as 0, which matches equals treating two null configurations
        // as equal.
        result = 31 * result + (configuration?.hashCode() ?: 0)
        return result
    }

    /**
     * days is compared as a list, so order and duplicates affect equality. endOn and time are null
     * when they are absent or could not be converted.
     */
    class Configuration(

        val days: ArrayList<StudyReminderDay>,
        val endOn: LocalDate?,
        val time: LocalTime?,
    ) {
        override fun toString(): String {
            return "Configuration(days=$days, endOn=$endOn, time=$time)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Configuration) return false

            if (days != other.days) return false
            if (endOn != other.endOn) return false
            if (time != other.time) return false

            return true
        }

        override fun hashCode(): Int {
            var result = days.hashCode()
            result = 31 * result + (endOn?.hashCode() ?: 0)
            result = 31 * result + (time?.hashCode() ?: 0)
            return result
        }

        companion object
    }
}
