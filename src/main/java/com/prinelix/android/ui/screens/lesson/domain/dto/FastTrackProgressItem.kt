/*
 * Progress entry that pairs a lesson name with a fast-track name.
 */
package com.prinelix.android.ui.screens.lesson.domain.dto

data class FastTrackProgressItem(
    val lessonName: String,
    val fastTrackName: String,
) : ILessonProgressItem {
    companion object
}
