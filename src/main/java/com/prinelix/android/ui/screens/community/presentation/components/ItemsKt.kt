/*
 * Renders the three kinds of community list rows: a friend, an incoming friend request and an
 * outgoing friend request. Each public row wraps its content in CommunityItemSurface, which gives
 * a rounded, elevated card, and lays out an avatar beside a column holding the name-and-grade line
 * and either a status line or action buttons. None of these functions keeps local state: every
 * click handler is remembered per item and callback and forwards through onUIEvent, and button
 * states are read straight from the item, so the caller owns all changes.
 */
package com.prinelix.android.ui.screens.community.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.loadImageComposeWithErrorPlaceholder
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.spacingLarge
import com.prinelix.android.ui.common.widjets.compose.spacingMedium
import com.prinelix.android.ui.common.widjets.compose.spacingSmall
import com.prinelix.android.ui.common.widjets.compose.spacingXSmall
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonColors
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonState
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonsSize
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonByState
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButtonState
import com.prinelix.android.ui.screens.community.domain.dto.CommunityUIEvent
import com.prinelix.android.ui.screens.community.domain.dto.items.CommunityFriendItem
import com.prinelix.android.ui.screens.community.domain.dto.items.IncomingFriendRequestItem
import com.prinelix.android.ui.screens.community.domain.dto.items.OutgoingFriendRequestItem

/**
 * Shared card for every row. fillMaxSize runs before the background and padding, so the background
 * covers the whole slot the caller gives and the content sits inset by spacingMedium inside it.
 */
@Composable
private fun CommunityItemSurface(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(
        modifier =
            modifier
                .fillMaxSize()
                .roundedBackground(
                    color = Colors.BackgroundElevation2.value,
                    radius = Radius.RADIUS_X6,
                ).padding(spacingMedium),
    ) {
        // Content runs in BoxScope so it can use box alignment; the rows here each place a single
        // Row.
        content()
    }
}

@Composable
fun CommunityFriend(
    item: CommunityFriendItem,
    modifier: Modifier = Modifier,
    onUIEvent: (CommunityUIEvent) -> Unit,
) {
    // Remembered with item and onUIEvent as keys, so recompositions with the same pair reuse one
    // handler and the clickable modifier sees a stable lambda; a new item or callback builds a
    // fresh one.
    val onClick: () -> Unit = remember(item, onUIEvent) { { onUIEvent(CommunityUIEvent.FriendClicked(item.id)) } }
    CommunityItemSurface(
        modifier =
            modifier
                .clickableWithoutRipple(onClick = onClick)
                .testTag("community_friend_item_${item.id}"),
    ) {
        Row(
            modifier =
                Modifier
                    .padding(horizontal = if (isTablet()) spacingMedium else spacingXSmall)
                    .padding(top = spacingXSmall, bottom = spacingMedium),
            horizontalArrangement = Arrangement.spacedBy(spacingLarge),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            avatar(data = ImageData.ImageUrl(item.avatarUrl))
            Column {
                nameAndGrade(item.grade, item.fullName)
                friendStatus(
                    status = item.status,
                )
            }
        }
    }
}

@Composable
fun IncomingFriendRequest(
    item: IncomingFriendRequestItem,
    modifier: Modifier,
    onUIEvent: (CommunityUIEvent) -> Unit,
) {
    // The card itself has no click handler here; only the two buttons act.
    CommunityItemSurface(modifier = modifier.testTag("community_incoming_request_item_${item.id}")) {
        Row(
            modifier =
                Modifier
                    .padding(horizontal = if (isTablet()) spacingMedium else spacingXSmall)
                    .padding(bottom = spacingSmall),
            horizontalArrangement = Arrangement.spacedBy(spacingLarge),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            avatar(data = ImageData.ImageUrl(item.avatarUrl))
            Column(verticalArrangement = Arrangement.spacedBy(spacingSmall)) {
                nameAndGrade(item.grade, item.fullName)
                Row(horizontalArrangement = Arrangement.spacedBy(spacingMedium)) {
                    // Add accepts the request and cancel declines it. Each handler has its own
                    // remember, so each stays stable until item or onUIEvent changes.
                    addFriendButton(
                        state = item.addFriendButtonState,
                        onClick = remember(item, onUIEvent) { { onUIEvent(CommunityUIEvent.AcceptRequestClicked(item)) } },
                    )
                    cancelButton(
                        state = item.cancelButtonState,
                        onClick = remember(item, onUIEvent) { { onUIEvent(CommunityUIEvent.CancelRequestClicked(item)) } },
                    )
                }
            }
        }
    }
}

@Composable
fun OutgoingFriendRequest(
    item: OutgoingFriendRequestItem,
    modifier: Modifier,
    onUIEvent: (CommunityUIEvent) -> Unit,
) {
    CommunityItemSurface(modifier = modifier.testTag("community_outgoing_request_item_${item.id}")) {
        Row(
            modifier =
                Modifier
                    .padding(horizontal = if (isTablet()) spacingMedium else spacingXSmall)
                    .padding(bottom = spacingSmall),
            horizontalArrangement = Arrangement.spacedBy(spacingLarge),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Outgoing rows always show a fixed drawable rather than a URL avatar.
            avatar(data = ImageData.ImageDrawableResource(R.drawable.profile_2))
            Column(verticalArrangement = Arrangement.spacedBy(spacingSmall)) {
                nameAndGrade(item.grade, item.fullName)
                cancelButton(
                    state = item.cancelButtonState,
                    onClick = remember(item, onUIEvent) { { onUIEvent(CommunityUIEvent.CancelRequestClicked(item)) } },
                )
            }
        }
    }
}

@Preview(showSystemUi = true)
@Composable
internal fun previewItemSurface() {
    CommunityItemSurface { }
}

@Composable
private fun friendStatus(status: CommunityFriendItem.Status) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(spacingXSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val statusText =
            when (status) {
                is CommunityFriendItem.Status.Online -> stringResource(R.string.online)
                is CommunityFriendItem.Status.Offline -> stringResource(R.string.offline)
                is CommunityFriendItem.Status.Studying -> stringResource(R.string.studying_course_with_name, status.courseName)
            }
        FontText(
            text = statusText,
            fontStyle = FontStyle.CAPTION_SMALL,
            modifier = Modifier.testTag("friend_status"),
        )
        // The dot shows for Online and Studying and is hidden only for Offline.
        if (status !is CommunityFriendItem.Status.Offline) {
            Box(
                modifier =
                    Modifier
                        .roundedBackground(
                            color = Colors.BackgroundPositiveHigh.value,
                            radius = Radius.RADIUS_FULL,
                        )
                        .size(8.dp),
            )
        }
    }
}

@Composable
private fun addFriendButton(
    state: ButtonState,
    onClick: () -> Unit,
) {
    SolidButtonState(
        onClick = onClick,
        text = stringResource(R.string.add),
        size = ButtonsSize.Small,
        state = state,
        modifier = Modifier.testTag("add_friend_button"),
        colors = ButtonColors.PrimaryColors,
    )
}

@Composable
private fun cancelButton(
    state: ButtonState,
    onClick: () -> Unit,
) {
    UULAButtonByState(
        onClick = onClick,
        text = stringResource(R.string.cancel),
        size = ButtonsSize.Small,
        buttonState = state,
        modifier = Modifier.testTag("cancel_button"),
    )
}

@Composable
private fun avatar(data: ImageData) {
    loadImageComposeWithErrorPlaceholder(
        data = data,
        modifier =
            Modifier
                .size(64.dp)
                .testTag("avatar_image"),
        placeHolder = R.drawable.avatar_selector_header,
    )
}

@Composable
private fun nameAndGrade(
    grade: String,
    fullName: String,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(spacingSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        FontText(
            text = fullName,
            fontStyle = FontStyle.FOCUS_LARGE,
            maxLines = 1,
            modifier =
                Modifier
                    .testTag("full_name")
                    .weight(1f, false),
        )
        FontText(
            text = grade,
            fontStyle = FontStyle.CAPTION_SMALL,
            modifier = Modifier.testTag("grade"),
            color = Colors.TextBasicSecondary,
        )
    }
}
