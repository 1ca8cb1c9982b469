/*
 * Parcelable arguments carrying the question text that the sheet displays.
 */
package com.prinelix.android.ui.dialogs.automatedQuestion.data.dto

import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import kotlinx.parcelize.Parcelize

@Parcelize
data class AutomatedQuestionArgs(
    val questionText: String
) : EmptyArgs()
