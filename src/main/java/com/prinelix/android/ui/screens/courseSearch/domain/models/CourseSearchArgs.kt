/*
 * Carries a course's id and name as a Parcelable object, so it can be stored in a Bundle and
 * restored.
 */
package com.prinelix.android.ui.screens.courseSearch.domain.models

import android.os.Parcelable
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import kotlinx.parcelize.Parcelize

@Parcelize
data class CourseSearchArgs(val courseId: String, val courseName: String) :
    EmptyArgs(), Parcelable
