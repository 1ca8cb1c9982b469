/*
 * A read-only bundle of the screen-state flow and the two one-shot event streams that the dialog
 * UI observes. The event element types are left as star projections.
 */
package com.prinelix.android.ui.dialogs.friendsFromContactsList.presentation

import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.dialogs.friendsFromContactsList.domain.dto.FriendsFromContactsScreenState
import kotlinx.coroutines.flow.StateFlow

class FriendsFromContactsViewState(
    val screenState: StateFlow<FriendsFromContactsScreenState>,
    val errorEvents: SingleEventFlow<*>,
    val navigationEvents: SingleEventFlow<*>
) : CommonViewState()
