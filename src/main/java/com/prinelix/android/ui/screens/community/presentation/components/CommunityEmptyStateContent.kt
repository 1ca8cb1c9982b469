/*
 * Stores the community empty state as a ready-made composable lambda whose add-friends click does
 * nothing.
 */
package com.prinelix.android.ui.screens.community.presentation.components

import androidx.compose.runtime.Composable

internal val communityEmptyStateLambda: @Composable () -> Unit = {
    CommunityEmptyState(onUIEvent = {})
}
