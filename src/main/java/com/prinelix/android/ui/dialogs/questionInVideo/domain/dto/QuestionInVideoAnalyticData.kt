package com.prinelix.android.ui.dialogs.questionInVideo.domain.dto

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Данные для аналитики вопроса в видео.
 */
@Parcelize
data class QuestionInVideoAnalyticData(
    val contentId: String?,
    val courseId: String?,
    val courseName: String?,
    val lessonId: String?,
    val isFullscreen: Boolean?,
) : Parcelable
