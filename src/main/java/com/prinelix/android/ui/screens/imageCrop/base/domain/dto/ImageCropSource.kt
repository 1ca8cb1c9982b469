/*
 * Names the two places an image to crop can come from: camera or gallery.
 */
package com.prinelix.android.ui.screens.imageCrop.base.domain.dto

enum class ImageCropSource {
    CAMERA,
    GALLERY
}
