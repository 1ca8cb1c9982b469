/*
 * Gives the avatar selector screen what it reads: a StateFlow of its UI state, which can be null,
 * plus a Unit dismiss stream and a Unit toast stream.
 */
package com.prinelix.android.ui.dialogs.avatarSelector.presentation

import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.dialogs.avatarSelector.domain.dto.AvatarSelectorUIState
import kotlinx.coroutines.flow.StateFlow

class AvatarSelectorViewState(
    val state: StateFlow<AvatarSelectorUIState?>,
    val dismissEvents: SingleEventFlow<Unit>,
    val toastEvents: SingleEventFlow<Unit>,
) : CommonViewState()
