package com.prinelix.android.ui.screens.teacherProfile.presentation.components

import androidx.compose.runtime.Composable

// Skeleton screen with both flags off and a no-op callback.
val skeletonScreenContent: @Composable () -> Unit =
    {
        SkeletonScreen(false, false, {})
    }
