/*
 * Copies the total and passed counts of a PracticeProgress into a VideoPractice for the lesson
 * screen.
 */
@file:JvmName("VideoPracticeKt")

package com.prinelix.android.ui.screens.lesson.domain.dto

import com.prinelix.android.models.content.VideoContentPreview
import com.prinelix.android.models.lesson.video.PracticeProgress

fun PracticeProgress.toVideoPractice() = VideoPractice(
    total = totalCount,
    passed = passedCount,
)

fun VideoContentPreview.PracticeProgress.toVideoPractice() = VideoPractice(
    total = totalCount,
    passed = passedCount,
)
