package com.prinelix.android.ui.screens.teacherProfile.presentation.components

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable

// Placeholder items with fixed sizes laid out in a flow row.
val skeletonFlowRowContent: @Composable (FlowRowScope.() -> Unit) = {
    SkeletonCircle(60)
    SkeletonCircle(174)
    SkeletonCircle(142)
    SkeletonCircle(174)
    SkeletonCircle(142)
}
