/*
 * Builds the avatar selector's lazy grid. Three full-width rows come first: the background title,
 * the AvatarSelectorScreenKtGridItem block (given the same padding, state and click handler) and
 * the avatars title. One cell per available avatar follows. Clicks on a cell are wrapped as
 * AvatarSelected events and sent through onAvatarClick.
 */
package com.prinelix.android.ui.dialogs.avatarSelector.presentation

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items

import com.prinelix.android.arch.utils.ext.fullWidthItem
import com.prinelix.android.ui.dialogs.avatarSelector.domain.dto.AvatarItem
import com.prinelix.android.ui.dialogs.avatarSelector.domain.dto.AvatarSelectorUIEvent
import com.prinelix.android.ui.dialogs.avatarSelector.domain.dto.AvatarSelectorUIState
import com.prinelix.android.ui.dialogs.avatarSelector.presentation.components.avatarItem

class AvatarSelectorGridContent(
    val contentPadding: Float,
    val itemSpacing: Float,
    val uiState: AvatarSelectorUIState,
    val onAvatarClick: (AvatarSelectorUIEvent) -> Unit
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        scope.fullWidthItem(content = ComposableSingletonsAvatarSelectorScreenKt.`backgroundSelectorLambda`)

        scope.fullWidthItem(
            content = {
                AvatarSelectorScreenKtGridItem(
                    contentPadding = contentPadding,
                    itemSpacing = itemSpacing,
                    uiState,
                    onAvatarClick
                )
            }
        )

        scope.fullWidthItem(content = ComposableSingletonsAvatarSelectorScreenKt.`avatarsGridLambda`)

        val items = uiState.availableAvatars
        // The selected id is read once per invoke, and a cell is marked selected when its id
        // equals it. With an empty list, only the three header rows are emitted.
        val selectedAvatarId = uiState.selectedAvatar.id
        val onItemClick: (AvatarItem) -> Unit = { avatar ->
            onAvatarClick(AvatarSelectorUIEvent.AvatarSelected(avatar))
        }
        scope.items(items) { avatar ->
            avatarItem(
                contentPadding = contentPadding,
                avatar = avatar,
                isSelected = selectedAvatarId == avatar.id,
                onAvatarClick = onItemClick
            )
        }
    }
}
