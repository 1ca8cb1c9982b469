/*
 * Parcelable arguments for cropping an image answer to a full quiz question, passed unchanged to
 * the shared quiz crop arguments.
 */
package com.prinelix.android.ui.screens.imageCrop.quiz.presentation.fullQuiz

import com.prinelix.android.ui.screens.imageCrop.base.domain.dto.ImageCropSource
import com.prinelix.android.ui.screens.imageCrop.quiz.presentation.BaseQuizImageCropArgs
import kotlinx.parcelize.Parcelize

/**
 * parentId may be null and is forwarded as is to the base constructor.
 */
@Parcelize
class FullQuizImageCropArgs(
    override val source: ImageCropSource,
    override val questionId: String,
    val parentId: String?,
    override val sortOrder: Long?,
) : BaseQuizImageCropArgs(
    source = source,
    questionId = questionId,
    parentId = parentId,
    sortOrder = sortOrder,
)
