/*
 * Parcelable arguments for the separate-question crop screen: each BaseQuizImageCropArgs property
 * is overridden and the same values are forwarded to the base constructor.
 */
package com.prinelix.android.ui.screens.imageCrop.quiz.presentation.separateQuestion

import com.prinelix.android.ui.screens.imageCrop.base.domain.dto.ImageCropSource
import com.prinelix.android.ui.screens.imageCrop.quiz.presentation.BaseQuizImageCropArgs
import kotlinx.parcelize.Parcelize

@Parcelize
class SeparateQuestionImageCropArgs(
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
