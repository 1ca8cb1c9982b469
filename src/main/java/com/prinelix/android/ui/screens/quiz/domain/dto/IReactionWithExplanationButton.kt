/*
 * A quiz reaction that can show an explanation button: whether the button is enabled, visible and
 * available, and the text shown with it.
 */
package com.prinelix.android.ui.screens.quiz.domain.dto

import com.prinelix.android.arch.domain.dto.Text

interface IReactionWithExplanationButton {
    val isExplanationEnabled: Boolean
    val isExplanationVisible: Boolean
    val isExplanationAvailable: Boolean

    fun getExplanationText(): Text
}
