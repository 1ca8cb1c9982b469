/*
 * Exposes the dialog's header, description and image as read-only StateFlows, plus a mutable
 * courseId that is set at init and read when opening the course.
 */
package com.prinelix.android.ui.dialogs.airTutorErrors.materialError.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData

import kotlinx.coroutines.flow.StateFlow

class QRMaterialErrorViewState(
    val header: StateFlow<String>,
    val description: StateFlow<String>,
    val image: StateFlow<ImageData.ImageUrl?>
) :
    CommonViewState() {
    var courseId: String? = null
}
