/*
 * Read-only state of the friend profile screen. It exposes the screen and tooltip state typed as
 * StateFlow, so collectors get the current value and later updates without holding a mutable
 * reference.
 */
package com.prinelix.android.ui.screens.friend.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.screens.friend.domain.dto.FriendProfileScreenState
import com.prinelix.android.ui.screens.friend.domain.dto.FriendProfileTooltipState
import kotlinx.coroutines.flow.StateFlow

class FriendProfileViewState(
    val screenState: StateFlow<FriendProfileScreenState>,
    val tooltipState: StateFlow<FriendProfileTooltipState>,
) : CommonViewState()
