/*
 * Preview content that draws one video skeleton built from a name and two flags, both set to true.
 */
package com.prinelix.android.ui.screens.lesson.presentation.components

import androidx.compose.runtime.Composable

import com.prinelix.android.ui.screens.lesson.domain.dto.LessonContentItem

val videoSkeletonPreviewContent: @Composable () -> Unit = {
    VideoSkeleton(LessonContentItem.VideoSkeleton("Video name", true, true))
}
