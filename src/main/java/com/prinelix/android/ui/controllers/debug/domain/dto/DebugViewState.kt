/*
 * A closed set of states a debug view can take: a text with its font style, or a button.
 */
package com.prinelix.android.ui.controllers.debug.domain.dto

import androidx.compose.runtime.Immutable

import com.prinelix.android.ui.common.utils.typography.FontStyle

@Immutable
sealed interface DebugViewState {

    @Immutable
    data class Text(val text: String, val fontStyle: FontStyle) : DebugViewState

    @Immutable
    data object Button : DebugViewState
}
