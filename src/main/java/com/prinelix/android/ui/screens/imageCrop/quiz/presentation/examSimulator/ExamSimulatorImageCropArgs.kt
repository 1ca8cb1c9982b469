/*
 * Exam simulator version of the quiz crop arguments, which re-declares every field as an override
 * so Parcelize writes them from this class's primary constructor.
 */
package com.prinelix.android.ui.screens.imageCrop.quiz.presentation.examSimulator

import android.os.Parcelable
import com.prinelix.android.ui.screens.imageCrop.base.domain.dto.ImageCropSource
import com.prinelix.android.ui.screens.imageCrop.quiz.presentation.BaseQuizImageCropArgs
import kotlinx.parcelize.Parcelize

/**
 * This is the concrete type the exam simulator view model reads from saved state.
 */
@Parcelize
class ExamSimulatorImageCropArgs(
    override val source: ImageCropSource,
    override val questionId: String,
    override val extra: String?,
    override val parentId: Long?
) : Parcelable, BaseQuizImageCropArgs(source, questionId, extra, parentId)
