/*
 * Wraps dragHandle as a no-argument composable value for reuse.
 */
package com.prinelix.android.ui.common.widjets.videoInfo

import androidx.compose.runtime.Composable
import com.prinelix.android.ui.common.widjets.bottomSheet.dragHandle

internal val BottomSheetLambda: @Composable () -> Unit = {
    dragHandle()
}
