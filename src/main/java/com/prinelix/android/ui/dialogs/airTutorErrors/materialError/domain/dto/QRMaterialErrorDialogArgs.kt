/*
 * Parcelable arguments for the QR material error dialog; every field, including the course id, may
 * be null.
 */
package com.prinelix.android.ui.dialogs.airTutorErrors.materialError.domain.dto

import com.prinelix.android.ui.common.domain.dto.EmptyArgs

import kotlinx.parcelize.Parcelize

@Parcelize
data class QRMaterialErrorDialogArgs(
    val errorTitle: String?,
    val errorDescription: String?,
    val errorImage: String?,
    val errorCourseId: String?
) : EmptyArgs()
