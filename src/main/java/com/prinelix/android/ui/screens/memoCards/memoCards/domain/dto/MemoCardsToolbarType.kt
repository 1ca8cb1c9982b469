/*
 * Single-value enum for the toolbar style, which toReadyState always sets to ProgressBar.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto

import androidx.compose.runtime.Immutable

@Immutable
enum class MemoCardsToolbarType {
    ProgressBar,
}
