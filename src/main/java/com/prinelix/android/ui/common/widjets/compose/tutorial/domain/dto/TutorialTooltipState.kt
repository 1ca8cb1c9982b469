/*
 * Carries the tooltip's title and explanation, a step counter, up to two optional buttons and an
 * optional dismiss callback; both step counts default to zero.
 */
package com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto

import androidx.compose.runtime.Immutable

@Immutable
data class TutorialTooltipState(
    val title: String,
    val explanation: String,
    val currentStep: Int = 0,
    val totalSteps: Int = 0,
    val firstButton: TextButton? = null,
    val secondButton: TextButton? = null,
    val onDismissClicked: (() -> Unit)? = null
) {
    companion object
}
