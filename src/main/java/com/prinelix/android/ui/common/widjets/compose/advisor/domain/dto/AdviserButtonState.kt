/*
 * Holds the display flags and callbacks for an adviser button. Every flag defaults to false and
 * every callback to a no-op.
 */
package com.prinelix.android.ui.common.widjets.compose.advisor.domain.dto

import androidx.compose.runtime.Immutable

@Immutable
data class AdviserButtonState(
    val animation: Boolean = false,
    val textHintVisibility: Boolean = false,
    val actionsHintVisibility: Boolean = false,
    val advisorIsVisible: Boolean = false,
    val onTutorialClicked: () -> Unit = {},
    val onChatClicked: () -> Unit = {},
    val isChatActionVisible: Boolean = false,
    val onClick: () -> Unit = {},
    val onAnimationEnd: () -> Unit = {}
)
