/*
 * Parcelable arguments for the text input dialog: the starting text, the hint and the symbol
 * limits, where the text and the hint may be null.
 */
package com.prinelix.android.ui.dialogs.textInput.domain.dto

import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import kotlinx.parcelize.Parcelize

@Parcelize
data class TextInputArgs(
    val initText: String?,
    val hint: String?,
    val maxSymbolCount: Int,
    val maxSymbolCounterStart: Int,
    val minSymbolCount: Int,
) : EmptyArgs()
