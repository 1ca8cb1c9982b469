/*
 * Bundles a video question with its analytics data as parcelable arguments built on EmptyArgs.
 */
package com.prinelix.android.ui.dialogs.questionInVideo.domain.dto

import com.prinelix.android.models.lesson.video.QuestionInVideo
import com.prinelix.android.ui.common.domain.dto.EmptyArgs

import kotlinx.parcelize.Parcelize

@Parcelize
class QuestionInVideoArgs(
    val question: QuestionInVideo,
    val analyticData: QuestionInVideoAnalyticData,
) : EmptyArgs()
