/*
 * Parcelable arguments for the practice-center image crop screen, carrying the shared quiz crop
 * fields to the base class.
 */
package com.prinelix.android.ui.screens.imageCrop.quiz.presentation.practiceCenter

import com.prinelix.android.ui.screens.imageCrop.base.domain.dto.ImageCropSource
import com.prinelix.android.ui.screens.imageCrop.quiz.presentation.BaseQuizImageCropArgs
import kotlinx.parcelize.Parcelize

/**
 * practiceCenterId is the only field the base args lack, and the view model reads it when it
 * submits an answer.
 */
@Parcelize
class PracticeCenterImageCropArgs(
    override val source: ImageCropSource,
    override val questionId: String,
    val topic: String?,
    override val parentId: Long?,
    val practiceCenterId: String
) : BaseQuizImageCropArgs(source, questionId, topic, parentId)
