/*
 * Parcelable navigation arguments holding a teacher slug and an optional course id, null when
 * absent.
 */
package com.prinelix.android.ui.screens.teacherProfile.domain.dto

import android.os.Parcelable
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import kotlinx.parcelize.Parcelize

@Parcelize
data class TeacherProfileArgs(
    val slug: String,
    val courseId: String?,
) : EmptyArgs(), Parcelable
