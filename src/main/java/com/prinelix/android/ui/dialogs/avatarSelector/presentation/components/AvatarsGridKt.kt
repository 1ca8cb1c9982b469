/*
 * Builds the avatar picker grid content. avatarsGridItems runs inside a lazy grid builder and
 * emits one avatarItem per AvatarItem, marking a cell selected when its id matches the selected
 * id. Each cell keeps its own remembered interaction source, so pressed feedback belongs to that
 * cell only. A tap hands the item back through onAvatarSelected, and the caller, which owns the
 * selected id, must pass the new id back in for the border to move.
 */
package com.prinelix.android.ui.dialogs.avatarSelector.presentation.components

import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.loadImageComposeWithErrorPlaceholder
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.contentSpacing
import com.prinelix.android.ui.common.widjets.compose.itemSpacing
import com.prinelix.android.ui.common.widjets.compose.roundedCornerShape
import com.prinelix.android.ui.dialogs.avatarSelector.domain.dto.AvatarItem

/**
 * Renders an individual avatar item with selection state.
 *
 * Displays an avatar image within a fixed-size box with border styling that indicates:
 * - Selected state (solid active border)
 * - Pressed state (low-opacity border)
 * - Default state (transparent border)
 *
 * @param itemSize Width and height of the avatar item.
 * @param item Avatar data containing image URL and unique identifier.
 * @param selected Whether this avatar is currently selected.
 * @param onClick Callback invoked when item is clicked.
 */
@Composable
fun avatarItem(
    itemSize: Dp,
    item: AvatarItem,
    selected: Boolean,
    onClick: () -> Unit
) {
    // Remembered so the same source survives recomposition, and shared with clickableWithoutRipple
    // below, which is what lets isPressed follow touches on this box.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // Selection wins over press, so pressing the selected item again keeps the full active border,
    // and only unselected items show the low-opacity border while held.
    val borderColor = when {
        selected -> Colors.BorderBasicActive.value
        isPressed -> Colors.BorderBasicActiveLow.value
        else -> Color.Transparent
    }

    // Padding comes first in the chain, so the bottom gap sits outside the sized, bordered and
    // clickable area; with itemSize 64.dp the border and touch target are 64 by 64 and the gap is
    // added below them.
    Box(
        modifier = Modifier
            .padding(bottom = itemSpacing)
            .then(Modifier.size(itemSize))
            .border(
                width = 2.dp,
                color = borderColor,
                shape = Radius.RADIUS_X4.roundedCornerShape()
            )
            .clickableWithoutRipple(
                interactionSource = interactionSource,
                onClick = { onClick() }
            )
            .testTag("avatar_item_${item.id}")
    ) {
        // The image is inset from the box edges by contentSpacing inside the 2.dp border, and the
        // placeholder resource is shown when the URL fails to load.
        loadImageComposeWithErrorPlaceholder(
            data = ImageData.ImageUrl(item.imageUrl),
            modifier = Modifier.fillMaxSize().padding(contentSpacing),
            // drawable resource id
            placeHolder = 2131231297
        )
    }
}

/**
 * Adds one grid cell per avatar, marking the one whose id equals [selectedAvatarId] as selected.
 */
fun LazyGridScope.avatarsGridItems(
    itemSize: Dp,
    selectedAvatarId: String,
    avatars: List<AvatarItem>,
    onAvatarSelected: (AvatarItem) -> Unit
) {
    // No key is passed, so cells are identified by position; if selectedAvatarId matches no id, no
    // cell is selected, and repeated ids would all show as selected.
    items(avatars) { item ->
        avatarItem(
            itemSize = itemSize,
            item = item,
            selected = item.id == selectedAvatarId,
            onClick = { onAvatarSelected(item) }
        )
    }
}

/**
 * Heading for the avatar section, with its text taken from a fixed string resource and drawn in
 * the subheading style.
 */
@Composable
fun avatarsGridTitle() {
    FontText(
        // string resource id
        text = stringResource(2132017218),
        fontStyle = FontStyle.SUBHEADING_REGULAR
    )
}
