/*
 * A read-only bundle of the screen-state flow and the two one-shot event streams that the dialog
 * UI observes: sheet-hide signals and the snackbars to show.
 */
package com.prinelix.android.ui.dialogs.friendsFromContactsList.presentation

import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.common.widjets.compose.snackbar.SnackbarVisuals
import com.prinelix.android.ui.dialogs.friendsFromContactsList.domain.dto.FriendsFromContactsScreenState
import kotlinx.coroutines.flow.StateFlow

class FriendsFromContactsViewState(
    val screenState: StateFlow<FriendsFromContactsScreenState>,
    val errorEvents: SingleEventFlow<Unit>,
    val navigationEvents: SingleEventFlow<SnackbarVisuals>
) : CommonViewState()
