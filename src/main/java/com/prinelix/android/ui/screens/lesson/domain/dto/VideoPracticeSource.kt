/*
 * Names where a video practice was opened from: the video's actions or the practice modal.
 */
package com.prinelix.android.ui.screens.lesson.domain.dto

enum class VideoPracticeSource {
    VideoActions, PracticeModal
}
