/*
 * Parcelable arguments for image-crop screens, carrying the image's source and left open for
 * subclassing.
 */
package com.prinelix.android.ui.screens.imageCrop.base.domain.dto

import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import kotlinx.parcelize.Parcelize

@Parcelize
open class ImageCropArgs(
    open val source: ImageCropSource,
) : EmptyArgs()
