/*
 * Lists the two sources a photo attachment can come from, each pairing a string resource label
 * with a drawable icon.
 */
package com.prinelix.android.ui.screens.printedExamSimulator.domain.dto

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.prinelix.android.R

enum class AttachmentType(
    @StringRes val nameRes: Int,
    @DrawableRes val iconRes: Int,
) {
    CAMERA(R.string.printed_exam_take_photo_with_camera, R.drawable.ic_camera_24),
    GALLERY(R.string.printed_exam_choose_photo_root_storage, R.drawable.ic_file_photo_24),
}
