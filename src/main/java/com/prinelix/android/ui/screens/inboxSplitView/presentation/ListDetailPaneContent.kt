/*
 * Renders the list pane of the split inbox as an animated pane that holds the discussions
 * container.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.adaptive.layout.AnimatedPane
import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldPaneScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.prinelix.android.ui.common.utils.TabletUtils
import com.prinelix.android.ui.common.widjets.compose.isLandscape

class ListDetailPaneContent(
    private val modelProvider: () -> InboxSplitViewViewModel
) {

    @Composable
    operator fun invoke(scope: ThreePaneScaffoldPaneScope) {
        scope.AnimatedPane(
            content = {
                val modifier = Modifier.fillMaxHeight(1f)
                Box(
                    modifier = if (isLandscape()) {
                        val minWidth = TabletUtils.tabletMinWidth
                        // In landscape the full-height modifier goes through the pane scope. In
                        // portrait it also fills the full width.
                        scope.f(modifier)
                    } else {
                        modifier.fillMaxWidth(1f)
                    },
                    contentAlignment = Alignment.b
                ) {
                    // matchParentSize makes the container take the Box's size without affecting
                    // how the Box is measured. The Box size therefore comes only from the modifier
                    // chosen above, and the container fills whatever that yields.
                    DiscussionsContainer(
                        modifier = Modifier.matchParentSize(),
                        modelProvider = modelProvider
                    )
                }
            }
        )
    }

}
