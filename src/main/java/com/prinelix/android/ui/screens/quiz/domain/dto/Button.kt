/*
 * One bottom button of a quiz question: its type, whether it is enabled and whether it shows a
 * loader in place of its label.
 */
package com.prinelix.android.ui.screens.quiz.domain.dto

import androidx.compose.runtime.Immutable

@Immutable
data class Button(
    val type: QuizQuestionButtonType,
    val isEnabled: Boolean = true,
    val isLoaderShown: Boolean = false,
) {
    /** A button takes a tap only while it is enabled and not loading. */
    val isEnableToInteract: Boolean
        get() = isEnabled && !isLoaderShown

    /** A NONE button is not drawn. */
    val isNoneType: Boolean
        get() = type == QuizQuestionButtonType.NONE
}
