/*
 * A read-only bundle of the three flows the dialog collects. The flows class builds it from its
 * mutable flows, so the UI can only read them.
 */
package com.prinelix.android.ui.dialogs.airTutorErrors.notFoundError.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData

import kotlinx.coroutines.flow.StateFlow

class QRCodeNotFoundViewState(
    val headerFlow: StateFlow<String>,
    val descriptionFlow: StateFlow<String>,
    val imageFlow: StateFlow<ImageData.ImageUrl?>
) : CommonViewState()
