/*
 * A quiz reaction whose button can run an animation; isAnimating tells whether it is running.
 */
package com.prinelix.android.ui.screens.quiz.domain.dto

interface IReactionWithAnimatableButton {
    val isAnimating: Boolean
}
