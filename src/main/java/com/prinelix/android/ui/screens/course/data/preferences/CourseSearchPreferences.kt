/*
 * Reports whether the search tooltip is recorded as shown for a course, using one stored set of
 * course ids.
 */
package com.prinelix.android.ui.screens.course.data.preferences

import android.content.SharedPreferences
import javax.inject.Inject

class CourseSearchPreferences @Inject constructor(val preferences: SharedPreferences) {

    private companion object {
        const val SEARCH_TOOLTIP_SHOWED_COURSES = "SEARCH_TOOLTIP_SHOWED_COURSES"
    }

    fun isSearchTooltipShown(courseId: String): Boolean {
        // A missing key yields the empty default, and the elvis covers a null return, so unknown
        // courses give false.
        val courses = preferences.getStringSet(SEARCH_TOOLTIP_SHOWED_COURSES, emptySet()) ?: emptySet()
        return courses.any { it == courseId }
    }

}
