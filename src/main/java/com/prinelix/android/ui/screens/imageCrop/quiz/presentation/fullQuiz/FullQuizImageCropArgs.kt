/*
 * Parcelable arguments for cropping an image answer to a full quiz question, passed unchanged to
 * the shared quiz crop arguments.
 */
package com.prinelix.android.ui.screens.imageCrop.quiz.presentation.fullQuiz

import com.prinelix.android.ui.screens.imageCrop.base.domain.dto.ImageCropSource
import com.prinelix.android.ui.screens.imageCrop.quiz.presentation.BaseQuizImageCropArgs
import kotlinx.parcelize.Parcelize

/**
 * extra and parentId may be null and are forwarded as is to the base constructor.
 */
@Parcelize
class FullQuizImageCropArgs(
    override val source: ImageCropSource,
    override val questionId: String,
    override val extra: String?,
    override val parentId: Long?,
) : BaseQuizImageCropArgs(
    source = source,
    questionId = questionId,
    extra = extra,
    parentId = parentId,
)
