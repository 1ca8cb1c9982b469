package com.prinelix.android.ui.screens.lesson.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelix.android.ui.screens.lesson.presentation.components.TimestampButton

/**
 * Item content of the lesson list, padded at the bottom
 */
val materialListItem: @Composable LazyItemScope.(Int) -> Unit = {
    TimestampButton(
        modifier = Modifier.padding(bottom = defaultSpacing),
    )
}
