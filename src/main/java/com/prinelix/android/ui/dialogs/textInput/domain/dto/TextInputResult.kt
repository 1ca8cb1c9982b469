/*
 * Parcelable result that carries the entered text, which may be null, together with the CloseCause
 * that ended the input.
 */
package com.prinelix.android.ui.dialogs.textInput.domain.dto

import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import kotlinx.parcelize.Parcelize

@Parcelize
data class TextInputResult(
    val text: String?,
    val closeCause: CloseCause
) : EmptyArgs()
