/*
 * Holds the mutable flows behind the friends-from-contacts dialog. It exposes them through one
 * FriendsFromContactsViewState built from the same objects, so a write to state or an event sent
 * here reaches the screen.
 */
package com.prinelix.android.ui.dialogs.friendsFromContactsList.presentation

import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.common.widjets.compose.snackbar.SnackbarVisuals
import com.prinelix.android.ui.dialogs.friendsFromContactsList.domain.dto.FriendsFromContactsScreenState
import kotlinx.coroutines.flow.MutableStateFlow

class FriendsFromContactsFlows : CommonViewModelFlows<FriendsFromContactsViewState, EmptyArgs>(null) {
    var pendingPermissionRequest: Boolean = false

    /**
     * Starts at PermissionRequest, which the screen draws as an empty centred Box.
     */
    val state = MutableStateFlow<FriendsFromContactsScreenState>(
        value = FriendsFromContactsScreenState.PermissionRequest
    )

    val errorEvents = SingleEventFlow<Unit>()
    val navigationEvents = SingleEventFlow<SnackbarVisuals>()

    override val viewState = FriendsFromContactsViewState(
        screenState = state,
        errorEvents = errorEvents,
        navigationEvents = navigationEvents
    )

    override val argsKey = simpleNameOf(EmptyArgs::class)
}
