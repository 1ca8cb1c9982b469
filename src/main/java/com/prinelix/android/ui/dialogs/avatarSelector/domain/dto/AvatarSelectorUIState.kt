package com.prinelix.android.ui.dialogs.avatarSelector.domain.dto

import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonState
import kotlinx.collections.immutable.ImmutableList

/**
 * UI state for the avatar selector
 */
data class AvatarSelectorUIState(
    val selectedAvatar: AvatarItem,
    val selectedBackground: String,
    val availableAvatars: ImmutableList<AvatarItem>,
    val availableBackgrounds: ImmutableList<String>,
    val buttonState: ButtonState
)
