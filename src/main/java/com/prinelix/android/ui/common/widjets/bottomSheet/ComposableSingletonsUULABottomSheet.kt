/*
 * Keeps shared composable lambdas for the bottom sheet, so each default is one reused instance.
 */
package com.prinelix.android.ui.common.widjets.bottomSheet

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

internal object ComposableSingletonsUULABottomSheet {
    @JvmField
    val boxScopeContent: @Composable BoxScope.() -> Unit = {}
    @JvmField
    val paddingContent: @Composable (PaddingValues) -> Unit = {}
    /**
     * The default sheet content draws only the drag handle.
     */
    @JvmField
    val defaultSheetContent: @Composable () -> Unit = {
        dragHandle()
    }
}
