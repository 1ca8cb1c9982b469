/*
 * Holds a composable lambda for an AnimatedVisibility block in the toolbar, which draws the
 * notification badge inside a fixed 24 dp box.
 */
package com.prinelix.android.ui.screens.home.main.presentation.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.prinelix.android.ui.common.widjets.compose.UULANotificationBadge

// Content of the toolbar's animated notification badge.
internal val toolbarNotificationBadge: @Composable AnimatedVisibilityScope.() -> Unit = {
    Box(modifier = Modifier.size(24.dp)) {
        // The fixed box reserves a 24 dp square slot, and the badge sits at the box's default
        // top-start alignment.
        UULANotificationBadge()
    }
}
