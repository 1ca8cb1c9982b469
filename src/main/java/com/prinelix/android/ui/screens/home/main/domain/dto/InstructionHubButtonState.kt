/*
 * Three display states for the instruction hub button; isAnimating() is true only for ANIMATING.
 */
package com.prinelix.android.ui.screens.home.main.domain.dto

enum class InstructionHubButtonState {
    HIDDEN,
    VISIBLE,
    ANIMATING;

    fun isAnimating(): Boolean = this == ANIMATING
}
