/*
 * Three states for the questions screens: open, closed, or closed and cleared.
 */
package com.prinelix.android.ui.controllers.questions.domain.dto

enum class QuestionsState {
    OPEN,

    CLOSE,

    CLOSE_AND_CLEAR
}
