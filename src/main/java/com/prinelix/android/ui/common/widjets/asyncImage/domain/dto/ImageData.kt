/*
 * Models an image source as a URL, a drawable resource id, or no image, and data flattens
 * whichever case applies into an untyped value for loading.
 */
package com.prinelix.android.ui.common.widjets.asyncImage.domain.dto

import androidx.compose.runtime.Immutable

@Immutable
sealed interface ImageData {
    @JvmInline
    value class ImageUrl(val url: String) : ImageData

    @JvmInline
    value class ImageDrawableResource(val res: Int) : ImageData

    data object Empty : ImageData

    val data: Any
        get() = when (this) {
            is ImageUrl -> url
            is ImageDrawableResource -> res
            is Empty -> ""
        }
}
