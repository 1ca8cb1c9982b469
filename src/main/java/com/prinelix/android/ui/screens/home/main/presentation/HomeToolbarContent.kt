/*
 * Passes the current values of the toolbar and friends-button states, along with the menu and
 * action callbacks, to HomeToolbar. Because .value is read during composition, this composable
 * recomposes whenever either state changes.
 */
package com.prinelix.android.ui.screens.home.main.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.prinelix.android.ui.screens.home.main.domain.dto.HomeScreenUIEvent
import com.prinelix.android.ui.screens.home.main.domain.dto.HomeToolbarState
import com.prinelix.android.ui.screens.home.main.presentation.components.HomeToolbar

@Composable
internal fun HomeToolbarContent(
    toolbarState: MutableState<HomeToolbarState>,
    friendsButtonVisible: MutableState<Boolean>,
    onMenuClick: () -> Unit,
    onToolbarAction: (HomeScreenUIEvent) -> Unit,
) {
    HomeToolbar(
        toolbarState = toolbarState.value,
        friendsButtonVisible = friendsButtonVisible.value,
        onMenuClick = onMenuClick,
        onAction = onToolbarAction,
    )
}
