/*
 * Fills the available space and picks the tablet layout or the portrait layout from isLandscape(),
 * forwarding the refresh and event callbacks to either.
 */
package com.prinelix.android.ui.screens.course.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelix.android.ui.common.widjets.compose.isLandscape
import com.prinelix.android.ui.screens.course.domain.dto.CourseUIEvent

@Composable
fun CourseScreenBoxContent(
    onRefresh: () -> Unit,
    onEvent: (CourseUIEvent) -> Unit,
    peekHeight: Float,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // Landscape orientation is what selects the tablet layout; peekHeight goes only to the
        // portrait layout.
        val tablet = isLandscape()
        if (tablet) {
            TabletContent(onRefresh = onRefresh, onEvent = onEvent)
        } else {
            PortraitContent(
                onRefresh = onRefresh,
                onEvent = onEvent,
                peekHeight = peekHeight,
            )
        }
    }
}
