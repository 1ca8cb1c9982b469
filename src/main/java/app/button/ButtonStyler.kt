/*
 * Styles a course's two buttons from its status, picking swapped backgrounds and text colors for
 * EXPIRED, setting enabled and visible flags from access and lock flags, then storing the resolved
 * status on the course.
 */
package app.button

import courses.CourseViewState
import com.prinelix.android.R
import course.status.CourseStatus

object ButtonStyler {
    fun updateButtons(course: CourseViewState?, courseStatus: CourseStatus?, force: Boolean) {
        if (course == null) {
            return
        }

        // An explicit status wins; null falls back to the course's current value.
        val status = courseStatus ?: course.status.value
        // With force set, an unchanged non-null status returns before any field changes.
        if (status != null && course.status.value == status && force) {
            return
        }

        // Any status other than EXPIRED is styled and handled as ACTIVE.
        val preparedStatus: CourseStatus = if (status == CourseStatus.EXPIRED) {
            course.primaryBackground = R.drawable.bg_rounded_space_frame_button
            course.secondaryBackground = R.drawable.bg_rounded_space_button
            course.primaryTextColor = R.color.carbon_1
            course.secondaryTextColor = R.color.carbon

            CourseStatus.EXPIRED
        } else {
            course.primaryBackground = R.drawable.bg_rounded_space_button
            course.secondaryBackground = R.drawable.bg_rounded_space_frame_button
            course.primaryTextColor = R.color.carbon
            course.secondaryTextColor = R.color.carbon_1

            CourseStatus.ACTIVE
        }

        when (preparedStatus) {
            CourseStatus.ACTIVE -> {
                // ACTIVE shows and enables only the primary button, and only with access and no
                // active lock.
                course.primaryEnabled = course.hasAccess && !course.activeLocked
                course.secondaryVisible = false
                course.secondaryEnabled = false

                course.primaryVisible = !course.activeLocked && course.hasAccess
            }

            CourseStatus.EXPIRED -> {
                // Example: hasAccess true, expiredLocked false gives primary disabled and hidden,
                // secondary enabled and shown.
                course.primaryEnabled = !course.hasAccess && !course.expiredLocked
                course.secondaryEnabled = true

                course.secondaryVisible = !course.expiredLocked && course.hasAccess
                course.primaryVisible = false
            }
            else -> Unit
        }

        course.status.value = preparedStatus
    }
}
