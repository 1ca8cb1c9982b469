/*
 * Parcelable title, message and button label for the QR-code-not-found dialog; any of them may be
 * null.
 */
package com.prinelix.android.ui.dialogs.airTutorErrors.notFoundError.domain.dto

import android.os.Parcelable
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import kotlinx.parcelize.Parcelize

@Parcelize
class QRCodeNotFoundArgs(
    val title: String?,
    val message: String?,
    val buttonLabel: String?,
) : EmptyArgs(), Parcelable
