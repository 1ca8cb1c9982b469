/*
 * Preview content that renders video material rows in several practice states, from a plain sample
 * through IN_PROGRESS to PASSED. Each row overrides only some fields of createSample and leaves
 * the rest at that factory's defaults.
 */
package com.prinelix.android.ui.screens.lesson.presentation.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import com.prinelix.android.ui.screens.lesson.domain.dto.VideoMaterialItem
import com.prinelix.android.ui.screens.lesson.domain.dto.VideoPractice

/**
 * The rows step through these cases: all defaults; practice and best practice both
 * VideoPractice(7, 0); progress 0.33 with flag false and practice (7, 5) in progress; progress 0.7
 * with best (7, 7); progress 1.0 with practice and best both (7, 7), passed; the same with
 * practice null, which leaves only a best result; and progress 0.9, passed, with both practice
 * fields at their defaults.
 */
val videoMaterialPreviewContent: @Composable ColumnScope.() -> Unit = {
    VideoMaterial(VideoMaterialItem.createSample())
    VideoMaterial(
        VideoMaterialItem.createSample(
            practice = VideoPractice(7, 0),
            bestPractice = VideoPractice(7, 0)
        )
    )
    VideoMaterial(
        VideoMaterialItem.createSample(
            progress = VideoMaterialItem.Progress(false, 0.33f),
            practice = VideoPractice(7, 5),
            practiceStatus = VideoMaterialItem.PracticeStatus.IN_PROGRESS
        )
    )
    VideoMaterial(
        VideoMaterialItem.createSample(
            progress = VideoMaterialItem.Progress(true, 0.7f),
            practice = VideoPractice(7, 5),
            bestPractice = VideoPractice(7, 7),
            practiceStatus = VideoMaterialItem.PracticeStatus.IN_PROGRESS
        )
    )
    VideoMaterial(
        VideoMaterialItem.createSample(
            progress = VideoMaterialItem.Progress(true, 1.0f),
            practice = VideoPractice(7, 7),
            bestPractice = VideoPractice(7, 7),
            practiceStatus = VideoMaterialItem.PracticeStatus.PASSED
        )
    )
    VideoMaterial(
        VideoMaterialItem.createSample(
            progress = VideoMaterialItem.Progress(true, 1.0f),
            practice = null,
            bestPractice = VideoPractice(7, 7),
            practiceStatus = VideoMaterialItem.PracticeStatus.PASSED
        )
    )
    VideoMaterial(
        VideoMaterialItem.createSample(
            progress = VideoMaterialItem.Progress(true, 0.9f),
            practiceStatus = VideoMaterialItem.PracticeStatus.PASSED
        )
    )
}
