/*
 * Parcelable per-course settings carrying a question count, a StudentLabels list and
 * labelsAssignedTeacher.
 */
package com.prinelix.android.models.inbox

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CourseUserSettings(
    val courseQuestionsCount: Int,
    val teacherLabels: ArrayList<StudentLabels>,
    val labelsAssignedTeacher: String,
): Parcelable
