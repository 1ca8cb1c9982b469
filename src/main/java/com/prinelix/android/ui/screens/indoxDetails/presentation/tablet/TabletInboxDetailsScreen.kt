/*
 * Draws the tablet inbox-details screen as an empty full-size box that reports orientation to the
 * caller through onUIEvent: the configuration-based isLandscape check as an orientation event and
 * the box's measured height as a content height event.
 */
package com.prinelix.android.ui.screens.indoxDetails.presentation.tablet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import com.prinelix.android.arch.utils.ext.collectAsEffect
import com.prinelix.android.ui.common.widjets.compose.isLandscape
import com.prinelix.android.ui.screens.indoxDetails.domain.dto.InboxDetailsUIEvent
import com.prinelix.android.ui.screens.indoxDetails.presentation.BaseInboxDetailsViewState

@Composable
fun TabletInboxDetailsScreen(
    viewState: () -> BaseInboxDetailsViewState,
    onUIEvent: (InboxDetailsUIEvent) -> Unit,
) {
    val isLandscape = isLandscape()

    // The content flow is collected together with the current isLandscape value, and the block
    // forwards that configuration-based orientation.
    viewState().contentFlow.collectAsEffect(isLandscape) {
        onUIEvent(InboxDetailsUIEvent.OrientationChanged(isLandscape))
    }

    Box(
        modifier = Modifier.fillMaxSize().onSizeChanged {
            // The measured height moves the comment sheet.
            onUIEvent(InboxDetailsUIEvent.ContentHeightUpdated(it.height))
        }
    )
}
