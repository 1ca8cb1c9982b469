/*
 * Parcelable navigation arguments naming the video whose dislike reasons the dialog collects.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.video.domain.dto

import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentId
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoDislikeReasonArgs(
	val contentId: ContentId.VideoId,
) : EmptyArgs()
