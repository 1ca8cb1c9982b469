/*
 * Immutable UI model of one chapter with its lessons, optional progress line and collapse state;
 * unless told otherwise, a chapter starts collapsed and marked as having available content.
 */
package com.prinelix.android.ui.screens.course.domain.dto

import androidx.compose.runtime.Immutable
import com.prinelix.android.models.ChapterType
import kotlinx.collections.immutable.ImmutableList

@Immutable
data class ChapterItem(
    val id: String,
    val title: String,
    val description: String? = null,
    val type: ChapterType,
    val isCollapsed: Boolean = true,
    val lessons: ImmutableList<LessonItem>,
    val progressLine: ItemProgress? = null,
    val hasAvailableContent: Boolean = true
)
