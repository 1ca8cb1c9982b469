/*
 * Immutable lesson row data in which only the description is nullable. The id, title, access state
 * and score are always present.
 */
package com.prinelix.android.ui.screens.course.domain.dto

import androidx.compose.runtime.Immutable
import com.prinelix.android.ui.common.domain.dto.ContentAccessState

@Immutable
data class LessonItem(
    val id: String,
    val title: String,
    val description: String?,
    val state: ContentAccessState,
    val score: Int
)
