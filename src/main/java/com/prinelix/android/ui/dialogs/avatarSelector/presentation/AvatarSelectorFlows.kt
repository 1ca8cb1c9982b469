/*
 * Holds the avatar selector's view-model flows: a view state built from a nullable state flow plus
 * single-event flows for events and commands, keyed by the empty-arguments type name.
 */
package com.prinelix.android.ui.dialogs.avatarSelector.presentation

import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.models.avatars.AvailableAvatarsDTO
import com.prinelix.android.ui.dialogs.avatarSelector.domain.dto.AvatarSelectorUIState
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import kotlinx.coroutines.flow.MutableStateFlow

class AvatarSelectorFlows : CommonViewModelFlows<AvatarSelectorViewState, EmptyArgs>(null) {
    override val argsKey = simpleNameOf(EmptyArgs::class)
    val state = MutableStateFlow<AvatarSelectorUIState?>(null)
    val events = SingleEventFlow<Unit>()
    val commands = SingleEventFlow<Unit>()
    override val viewState = AvatarSelectorViewState(
        state = state,
        dismissEvents = events,
        toastEvents = commands
    )

    /**
     * Both start null and nothing here assigns them, so readers must handle null.
     */
    var avatars: AvailableAvatarsDTO? = null
    var selectedBackground: String? = null
}
