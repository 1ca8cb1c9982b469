/*
 * Provides preview content as a composable lambda: a top-start Column with SpacingLarge padding
 * and no children, so it shows only empty padded space.
 */
package com.prinelix.android.ui.screens.course.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.prinelix.android.ui.common.widjets.compose.SpacingLarge

val CourseLessonPreviewContent: @Composable () -> Unit = {
    Column(
        Modifier.padding(SpacingLarge),
        Arrangement.Top,
        Alignment.Start,
    ) {
    }
}
