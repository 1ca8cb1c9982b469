/*
 * Parcelable payload carrying the image URL that the image viewer dialog displays.
 */
package com.prinelix.android.ui.dialogs.imageViewer.domain.dto

import android.os.Parcelable
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import kotlinx.parcelize.Parcelize

@Parcelize
class ImageViewerDialogArgs(
    val imageUrl: String,
) : EmptyArgs(), Parcelable
