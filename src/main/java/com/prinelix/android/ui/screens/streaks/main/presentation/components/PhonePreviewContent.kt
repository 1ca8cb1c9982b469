package com.prinelix.android.ui.screens.streaks.main.presentation.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Content of the phone preview column: the loading state of the streak widget.
internal val PhonePreviewContent: @Composable ColumnScope.() -> Unit = {
    StreakState(null, Modifier)
}
