/*
 * Parcelable arguments that carry an optional content question id, which may be null.
 */
package com.prinelix.android.ui.dialogs.askAgainExplanation.data.dto

import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import kotlinx.parcelize.Parcelize

@Parcelize
data class AskAgainExplanationArgs(
    val contentQuestionId: String?
) : EmptyArgs()
