/*
 * Three outcomes that choose the background gradient: correct, incorrect or neutral.
 */
package com.prinelix.android.ui.screens.storyQuiz.domain.dto

enum class BackgroundGradientState {
    CORRECT, INCORRECT, DEFAULT
}
