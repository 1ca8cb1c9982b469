/*
 * Toolbar states share this contract: an offset from which height derives.
 */
package com.prinelix.android.ui.common.widjets.compose.collapsableToolbar

import androidx.compose.runtime.Stable

@Stable
sealed interface CollapsableToolbarState {
    val offset: Float
}
