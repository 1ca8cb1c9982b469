/*
 * Pairs a course with its study schedule (start date, weekly class day, optional exam date) and
 * optional ids of new lessons and chapters.
 */
package com.prinelix.android.models.course

import java.time.DayOfWeek
import java.time.LocalDate

data class CourseForStudyPlan(
    val course: Course,
    val terms: DateTerms,
    val newLessonIds: List<String>?,
    val newChapterIds: List<String>?
) {
    class DateTerms(
        val startDate: LocalDate,
        val studyClassDay: DayOfWeek,
        val examDate: LocalDate?
    )
}
