/*
 * Supplies a column-scoped composable lambda that calls the widget with a null item, which draws
 * its shimmer placeholder.
 */
package com.prinelix.android.ui.screens.streaks.main.presentation.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Composable
internal fun StreakFreezeWidgetPhonePreview1(): @Composable ColumnScope.() -> Unit = {
    StreakFreezeWidget(null)
}
