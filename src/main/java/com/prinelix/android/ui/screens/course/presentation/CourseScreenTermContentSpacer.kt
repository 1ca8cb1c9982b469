/*
 * Provides a blank gap of fixed size for use as an item in the course term's lazy list.
 */
package com.prinelix.android.ui.screens.course.presentation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * The size is applied to both width and height, giving a square gap.
 */
@Composable
internal fun LazyItemScope.CourseScreenTermContentSpacer(size: Dp) {
    Spacer(
        modifier = Modifier.size(size),
    )
}
