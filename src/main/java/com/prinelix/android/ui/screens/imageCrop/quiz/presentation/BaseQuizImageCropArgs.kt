/*
 * Parcelable argument bundle for quiz image cropping: the crop source plus question id, optional
 * extra text and optional parent id.
 */
package com.prinelix.android.ui.screens.imageCrop.quiz.presentation

import android.os.Parcelable
import com.prinelix.android.ui.screens.imageCrop.base.domain.dto.ImageCropArgs
import com.prinelix.android.ui.screens.imageCrop.base.domain.dto.ImageCropSource
import kotlinx.parcelize.Parcelize

/**
 * Fields are open, so subclasses can re-declare them as their own constructor properties.
 */
@Parcelize
open class BaseQuizImageCropArgs(override val source: ImageCropSource, open val questionId: String, open val extra: String?, open val parentId: Long?) : Parcelable, ImageCropArgs(source)
