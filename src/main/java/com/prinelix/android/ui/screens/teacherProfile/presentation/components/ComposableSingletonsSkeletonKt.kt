package com.prinelix.android.ui.screens.teacherProfile.presentation.components

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable

// Placeholder chips with fixed widths laid out in a flow row.
val skeletonFlowRowContent: @Composable (FlowRowScope.() -> Unit) = {
    SkeletonChip(60)
    SkeletonChip(174)
    SkeletonChip(142)
    SkeletonChip(174)
    SkeletonChip(142)
}
