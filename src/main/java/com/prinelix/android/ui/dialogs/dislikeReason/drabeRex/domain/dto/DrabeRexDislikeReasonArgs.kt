/*
 * Parcelable argument carrying the offline material content id for the dislike reason dialog,
 * built on EmptyArgs.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.drabeRex.domain.dto

import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentId

import kotlinx.parcelize.Parcelize

@Parcelize
data class DrabeRexDislikeReasonArgs(val contentId: ContentId.DrabeRexId) : EmptyArgs()
