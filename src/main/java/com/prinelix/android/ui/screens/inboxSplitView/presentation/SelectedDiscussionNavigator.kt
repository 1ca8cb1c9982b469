/*
 * Drives the three-pane list/detail navigator from the current selection: a discussion opens the
 * detail pane carrying its details arguments, and no selection returns to the list pane.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation

import androidx.compose.material3.adaptive.layout.ListDetailPaneScaffoldRole
import androidx.compose.material3.adaptive.navigation.DefaultThreePaneScaffoldNavigator
import com.prinelix.android.models.inbox.InboxContentDiscussion
import com.prinelix.android.ui.screens.indoxDetails.domain.dto.InboxDetailsArgs

class SelectedDiscussionNavigator(
    private val navigator: DefaultThreePaneScaffoldNavigator<Any>
) {

    suspend operator fun invoke(selectedDiscussion: InboxContentDiscussion?) {
        if (selectedDiscussion != null) {
            navigator.navigateTo(
                ListDetailPaneScaffoldRole.Detail,
                InboxDetailsArgs(discussion = selectedDiscussion)
            )
        } else {
            // With no selection, the list pane is shown with no content key.
            navigator.navigateTo(ListDetailPaneScaffoldRole.List, null)
        }
    }

}
