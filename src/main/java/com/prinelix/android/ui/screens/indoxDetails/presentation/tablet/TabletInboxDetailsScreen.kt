/*
 * Draws the tablet inbox-details screen as an empty full-size box that reports orientation to the
 * caller through onUIEvent. The orientation is sent both from the configuration-based isLandscape
 * check and from the box's measured size.
 */
package com.prinelix.android.ui.screens.indoxDetails.presentation.tablet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onRemeasured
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

    // The data flow is collected together with the current isLandscape value, and the block
    // forwards that configuration-based orientation.
    viewState().data.collectAsEffect(isLandscape) {
        onUIEvent(InboxDetailsUIEvent.OrientationChanged(isLandscape))
    }

    Box(
        modifier = Modifier.fillMaxSize().onRemeasured {
            // The comparison is strict, so a square 800x800 box reports false.
            onUIEvent(InboxDetailsUIEvent.OrientationChanged(it.width > it.height))
        }
    )
}
