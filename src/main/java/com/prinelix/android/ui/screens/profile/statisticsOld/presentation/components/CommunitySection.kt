/*
 * Renders the community block of the statistics screen: a title row, then either an empty-state
 * card or a horizontally scrolling row of friend tiles. CommunitySection checks the last item of
 * the friends list to tell whether it holds skeleton data. It passes that flag down, so the title
 * becomes a grey bar and the whole column shimmers. Every tap becomes a StatisticsUIEvent sent
 * through the single onUIEvent callback, so the caller owns navigation and state changes. Each
 * tile stacks an avatar box over a one-line label, and both are chosen by the item's kind.
 */
package com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.arch.utils.horizontalFadingEdges
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.loadImageComposeWithErrorPlaceholder
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.SpacingExtraLarge
import com.prinelix.android.ui.common.widjets.compose.SpacingLarge
import com.prinelix.android.ui.common.widjets.compose.SpacingMedium
import com.prinelix.android.ui.common.widjets.compose.SpacingSmall
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButton
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.spacer.verticalSpacer
import com.prinelix.android.ui.common.widjets.compose.thenIf
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsCommunityState
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsFriendItem
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsUIEvent
import com.valentinilk.shimmer.shimmer
import kotlinx.collections.immutable.ImmutableList

@Composable
fun CommunitySection(
    state: StatisticsCommunityState,
    horizontalPadding: Dp,
    onUIEvent: (StatisticsUIEvent) -> Unit,
) {
    // An empty list is not a placeholder, because lastOrNull returns null and null is not a
    // Skeleton. In that case the real title and header still show above the empty-state card.
    val friends = state.friends
    // A trailing skeleton item means the list is still loading
    val isPlaceholder = friends.lastOrNull() is StatisticsFriendItem.Skeleton

    // Shimmer wraps the whole column, so the grey title bar and the skeleton tiles animate
    // together, and only while loading.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .thenIf(isPlaceholder) { shimmer() }
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalPadding),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            FriendsPlaceholder(isPlaceholder)
            // The header link is hidden while loading, so AddFriendClicked cannot be sent from
            // here before real data arrives.
            if (!isPlaceholder) {
                FriendsHeader(
                    onClick = remember(onUIEvent) { { onUIEvent(StatisticsUIEvent.AddFriendClicked) } },
                    hasNewRequests = state.hasNewRequests
                )
            }
        }

        verticalSpacer(SpacingMedium)

        // Only a truly empty list shows the card. A list made only of skeletons still goes to
        // FriendsList, so it renders as grey circles and bars.
        if (friends.isEmpty()) {
            EmptyFriendsState(
                modifier = Modifier.padding(horizontal = horizontalPadding),
                onClick = remember(onUIEvent) { { onUIEvent(StatisticsUIEvent.AddFriendClicked) } },
            )
        } else {
            FriendsList(
                horizontalPadding = horizontalPadding,
                friends = friends,
                onUIEvent = onUIEvent
            )
        }
    }
}

@Composable
fun EmptyFriendsState(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The text column takes all remaining width through weight(1f), and the image keeps a fixed
    // 144dp on the right.
    Row(
        horizontalArrangement = Arrangement.spacedBy(SpacingSmall),
        modifier = modifier
            .fillMaxWidth()
            .roundedBackground(Colors.BackgroundElevation3.value, Radius.RADIUS_X6)
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = SpacingExtraLarge)
                .padding(vertical = SpacingLarge),
            verticalArrangement = Arrangement.spacedBy(SpacingMedium)
        ) {

            FontText(
                text = stringResource(R.string.statistics_community_empty_title),
                fontStyle = FontStyle.CAPTION_MEDIUM,
            )

            SolidButton(
                onClick = onClick,
                text = stringResource(R.string.statistics_community_button_find_friends),
                modifier = Modifier.testTag("find_friends_button"),
            )

        }

        // The picture is decorative, so its contentDescription is left empty.
        Image(
            painter = painterResource(R.drawable.background_empty_friends),
            contentDescription = "",
            modifier = Modifier.width(144.dp),
            alignment = Alignment.TopEnd
        )
    }
}

@Composable
fun FriendsHeader(
    hasNewRequests: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(SpacingSmall),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        // The badge text is added only when there are pending requests. Otherwise the row holds
        // just the action link.
        if (hasNewRequests) {
            FontText(
                text = stringResource(R.string.statistics_community_new_request_badge),
                fontStyle = FontStyle.CAPTION_MEDIUM,
                color = Colors.TextBasicSecondary,
                modifier = Modifier.testTag("new_requests_text")
            )
        }

        FontText(
            text = stringResource(R.string.statistics_community_feature),
            fontStyle = FontStyle.CAPTION_SMALL,
            color = Colors.TextBasicAction,
            modifier = Modifier
                .clickableWithoutRipple(onClick = remember(onClick) { { onClick() } })
                .testTag("see_all_button")
        )


    }
}

@Composable
fun FriendsList(
    horizontalPadding: Dp,
    friends: ImmutableList<StatisticsFriendItem>,
    onUIEvent: (StatisticsUIEvent) -> Unit,
    modifier: Modifier = Modifier,
) {

    // One list state is shared by the LazyRow and the fading-edge modifier, so the edges follow
    // the actual scroll position.
    val state = rememberLazyListState()

    Box(
        modifier = modifier.fillMaxWidth()
    ) {
        LazyRow(
            modifier = Modifier
                .thenIf(isTablet()) {
                    horizontalFadingEdges(state, 60.dp, 60.dp)
                },
            state = state,
            contentPadding = PaddingValues(horizontal = horizontalPadding),
            horizontalArrangement = Arrangement.spacedBy(SpacingLarge)
        ) {
            items(friends) { friend ->
                FriendItem(
                    item = friend,
                    onClick = remember(onUIEvent) {
                        { clickedItem: StatisticsFriendItem ->
                            when (clickedItem) {
                                is StatisticsFriendItem.Friend -> onUIEvent(
                                    StatisticsUIEvent.FriendClicked(clickedItem.id)
                                )

                                is StatisticsFriendItem.AddFriendButton -> onUIEvent(
                                    StatisticsUIEvent.AddFriendClicked
                                )

                                is StatisticsFriendItem.Skeleton -> Unit
                            }
                        }
                    }
                )
            }
        }
    }
}

@Composable
fun FriendItem(
    item: StatisticsFriendItem,
    onClick: (StatisticsFriendItem) -> Unit,
) {
    // The width is fixed to itemSize, so the label can never be wider than the avatar circle. The
    // remember is keyed on both item and onClick, so a reused slot showing a different item gets a
    // new lambda.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .width(itemSize)
            .clickableWithoutRipple(onClick = remember(item, onClick) { { onClick(item) } })
            .testTag("item_friend_${item.id}")
    ) {
        FriendItemAvatar(item)
        FriendItemText(item)
    }
}

/**
 * The same 68dp sets both the tile width and the avatar box, which keeps the label column and the
 * circle aligned.
 */
val itemSize = 68.dp

@Composable
fun FriendItemAvatar(item: StatisticsFriendItem) {
    // Children are drawn in order: first the background circle, then the content for the item's
    // kind, then the online dot on top.
    Box(
        modifier = Modifier.size(itemSize),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .roundedBackground(
                    color = Colors.BackgroundElevation3.value,
                    radius = Radius.RADIUS_FULL,
                ),
        )
        // A Skeleton adds nothing here, so only the grey circle shows under the shimmer.
        when (item) {
            is StatisticsFriendItem.Friend -> FriendAvatar(item.avatarUrl)
            is StatisticsFriendItem.AddFriendButton -> AddFriendIcon()
            is StatisticsFriendItem.Skeleton -> Unit
        }

        // isOnline is read from the base type for every kind. The dot appears only when it is
        // true.
        if (item.isOnline) {
            NotificationDot()
        }
    }
}

@Composable
fun FriendItemText(item: StatisticsFriendItem) {
    // A skeleton label is a fixed 32dp-high box with an 18dp bar centred inside it. The bar spans
    // the full tile width of 68dp.
    if (item is StatisticsFriendItem.Skeleton) {
        Box(
            modifier = Modifier.height(32.dp)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(18.dp)
                    .roundedBackground(
                        color = Colors.BackgroundElevation3.value,
                        radius = Radius.RADIUS_X1
                    )
                    .align(Alignment.Center)
            )
        }
    } else {
        // The else branch only exists to make the when exhaustive. Skeleton is already handled by
        // the outer if, so it never reaches here.
        FontText(
            text = when (item) {
                is StatisticsFriendItem.Friend -> item.fullName
                is StatisticsFriendItem.AddFriendButton -> stringResource(
                    R.string.statistics_community_add_button
                )

                else -> ""
            },
            fontStyle = FontStyle.SUBHEADING_SMALL,
            maxLines = 1,
            modifier = Modifier.testTag("friend_item_label")
        )
    }
}

@Composable
fun FriendAvatar(avatarUrl: String?) {
    // A null URL becomes an empty string, so an ImageUrl can always be built and the loader's own
    // placeholder handling takes over.
    val imageUrl = avatarUrl ?: ""

    loadImageComposeWithErrorPlaceholder(
        data = ImageData.ImageUrl(imageUrl),
        modifier = Modifier
            .fillMaxSize()
            .padding(SpacingSmall)
            .testTag("friend_avatar")
    )
}

@Composable
fun BoxScope.NotificationDot() {
    // The result is an 8dp circle inset 6dp from the bottom-right corner of the 68dp avatar box.
    Box(
        modifier = Modifier
            .padding(6.dp)
            .size(8.dp)
            .roundedBackground(
                color = Colors.BackgroundPositiveHigh.value,
                radius = Radius.RADIUS_FULL
            )
            .align(Alignment.BottomEnd)
    )
}

@Composable
fun AddFriendIcon() {
    // The 28dp icon is centred by the parent box's contentAlignment, not by its own modifier.
    Icon(
        painter = painterResource(R.drawable.ic_add_friend),
        contentDescription = "Add friend",
        modifier = Modifier
            .size(28.dp)
            .testTag("add_friend_button"),
        tint = Colors.VectorBasicMain.value
    )
}

@Composable
fun FriendsPlaceholder(isSkeleton: Boolean, modifier: Modifier = Modifier) {
    // While loading, the title is swapped for a 156 by 28dp grey bar, padded vertically by
    // SpacingSmall. Otherwise it shows the real title, using the larger heading style on tablets.
    if (isSkeleton) {
        Box(
            modifier = modifier
                .padding(vertical = SpacingSmall)
                .height(28.dp)
                .width(156.dp)
                .roundedBackground(
                    color = Colors.BackgroundElevation3.value,
                    radius = Radius.RADIUS_X1
                )
        )
    } else {
        FontText(
            text = stringResource(R.string.statistics_community_title),
            fontStyle = if (isTablet()) FontStyle.HEADING_REGULAR else FontStyle.HEADING_SMALL,
            modifier = modifier
        )
    }
}
