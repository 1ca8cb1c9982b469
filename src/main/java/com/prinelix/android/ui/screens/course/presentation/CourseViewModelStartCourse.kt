/*
 * Sends a login-attempt event for the fetched course only when both its id and name exist. A
 * missing field is logged with d, and a null course does nothing.
 */
package com.prinelix.android.ui.screens.course.presentation

import com.prinelix.android.utils.LogUtil

internal suspend fun CourseViewModel.startCourse() {
    val course = fetchCourse()
    if (course != null) {
        val id = course.id
        if (id == null) {
            LogUtil.logErrorDetails(this, "startCourse event failed, id is null")
        } else {
            val name = course.name
            if (name == null) {
                LogUtil.logErrorDetails(this, "startCourse event failed, name is null")
            } else {
                analyticsController.trackLoginAttempt(
                    courseId = id,
                    courseName = name
                )
            }
        }
    }
}
