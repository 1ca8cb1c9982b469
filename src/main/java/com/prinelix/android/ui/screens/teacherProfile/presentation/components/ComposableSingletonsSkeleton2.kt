package com.prinelix.android.ui.screens.teacherProfile.presentation.components

import androidx.compose.runtime.Composable

// Skeleton screen with the first flag on and a no-op callback.
val skeletonScreenVariantContent: @Composable () -> Unit =
    {
        SkeletonScreen(true, false, {})
    }
