/*
 * Progress of one memo card collection by id: percent, passed and total counts, and a completion
 * flag.
 */
package com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto

data class VideoMemoCardCollectionItem(
    val id: String,
    val percent: Int,
    val passedCount: Int,
    val totalCount: Int,
    val isCompleted: Boolean,
) {
    companion object
}
