/*
 * Holds a shared composable lambda for a column scope. It ignores its Modifier argument and fills
 * the column's leftover space with a weighted Box.
 */
package com.prinelix.android.ui.dialogs.firstStreak.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object `ComposableSingletons$FirstStreakDialogKt` {
    // Empty box that takes up the remaining height of the bottom sheet's column
    val sheetFiller: @Composable ColumnScope.(Modifier) -> Unit = {
        Box(Modifier.weight(1f))
    }
}
