/*
 * Renders the community friends list as one lazy column with up to three sections: incoming
 * requests, friends and outgoing requests. Each section has a header, rows keyed by id and an
 * optional show-more button, and an empty-friends call to action can follow them. The composables
 * keep no state of their own: every tap is forwarded to the caller as a CommunityUIEvent
 * through the single onUIEvent callback. The private tag constants at the end are compared to
 * decide which header carries the how-it-works link.
 */
package com.prinelix.android.ui.screens.community.presentation.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.lgDefault
import com.prinelix.android.ui.common.widjets.compose.smDefault
import com.prinelix.android.ui.common.widjets.compose.smMedium
import com.prinelix.android.ui.common.widjets.compose.buttons.GhostButtonsSize
import com.prinelix.android.ui.common.widjets.compose.buttons.PrimaryButton
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonGhost
import com.prinelix.android.ui.screens.community.domain.dto.CommunityScreenState
import com.prinelix.android.ui.screens.community.domain.dto.CommunityUIEvent
import com.prinelix.android.ui.screens.community.domain.dto.items.CommunityFriendItem
import com.prinelix.android.ui.screens.community.domain.dto.items.OutgoingFriendRequestItem
import com.prinelix.android.ui.screens.community.presentation.contentPadding

@Composable
fun CommunityFriendsListState(state: CommunityScreenState.FriendsList, onUIEvent: (CommunityUIEvent) -> Unit) {
    // Only the first visible section header shows the "how it works" link.
    val firstVisibleTitle =
        when {
            // The branch order matches the order in which sections are emitted below. For example,
            // with no incoming requests, two friends and one outgoing request, the result is
            // FRIENDS_TITLE_TEST_TAG, so only the friends header gets the link. When all three
            // lists are empty the result is null and no header is drawn.
            state.incomingRequests.isNotEmpty() -> INCOMING_REQUESTS_TITLE_TEST_TAG
            state.friends.isNotEmpty() -> FRIENDS_TITLE_TEST_TAG
            state.outgoingRequests.isNotEmpty() -> OUTGOING_REQUESTS_TITLE_TEST_TAG
            else -> null
        }
    // spacedBy(smMedium) puts the same gap between every emitted item, so headers, rows, show-more
    // buttons and the empty state are all evenly spaced.
    LazyColumn(
        contentPadding = contentPadding(),
        verticalArrangement = Arrangement.spacedBy(smMedium),
    ) {
        // A section with an empty list emits nothing at all. Its header and show-more button are
        // hidden too, even if the matching hasMore flag is true.
        if (state.incomingRequests.isNotEmpty()) {
            item {
                // Every item passes Modifier.animateItem() so that sections appearing,
                // disappearing or growing animate in place.
                HowItWorksButton(
                    titleTextId = R.string.community_screen_incoming_requests_title,
                    modifier = Modifier.animateItem(),
                    onUIEvent = onUIEvent,
                    showHowItWorksButton = firstVisibleTitle == INCOMING_REQUESTS_TITLE_TEST_TAG,
                )
            }
            // LazyColumn needs keys to be unique across the whole list, so a userId must not
            // appear in more than one of the three lists. contentType lets the lazy layout reuse
            // compositions only between rows of the same kind.
            items(
                items = state.incomingRequests,
                key = { it.id },
                contentType = { "incoming_request" },
            ) { item ->
                IncomingFriendRequest(
                    item = item,
                    modifier =
                        Modifier
                            .animateItem()
                            .testTag("item_incoming_request_${item.id}"),
                    onUIEvent = onUIEvent,
                )
            }
            // The button is shown only while the state reports more pages. Tapping it sends
            // LoadMoreIncomingRequests, and isLoadingMoreIncomingRequests switches the button into
            // its loading look.
            if (state.hasMoreIncomingRequests) {
                item {
                    ShowMoreButton(
                        isLoading = state.isLoadingMoreIncomingRequests,
                        testTag = "button_show_more_incoming_requests",
                        modifier = Modifier.animateItem(),
                        onClick = { onUIEvent(CommunityUIEvent.ShowMoreIncomingRequestsClicked) },
                    )
                }
            }
        }
        // The friends section follows the same pattern as the incoming section: header, keyed
        // rows, then a paged show-more button.
        if (state.friends.isNotEmpty()) {
            item {
                HowItWorksButton(
                    titleTextId = R.string.community_screen_friends_title,
                    modifier = Modifier.animateItem(),
                    onUIEvent = onUIEvent,
                    showHowItWorksButton = firstVisibleTitle == FRIENDS_TITLE_TEST_TAG,
                )
            }
            items(
                items = state.friends.filterIsInstance<CommunityFriendItem>(),
                key = { it.id },
                contentType = { "friend" },
            ) { item ->
                CommunityFriend(
                    item = item,
                    modifier = Modifier.animateItem(),
                    onUIEvent = onUIEvent,
                )
            }
            if (state.hasMoreFriends) {
                item {
                    ShowMoreButton(
                        isLoading = state.isLoadingMoreFriends,
                        testTag = "button_show_more_friends",
                        modifier = Modifier.animateItem(),
                        onClick = { onUIEvent(CommunityUIEvent.ShowMoreFriendsClicked) },
                    )
                }
            }
        }
        // Outgoing requests always come last. For this section the header link shows only when
        // both other lists are empty.
        if (state.outgoingRequests.isNotEmpty()) {
            item {
                HowItWorksButton(
                    titleTextId = R.string.community_screen_outgoing_requests_title,
                    modifier = Modifier.animateItem(),
                    onUIEvent = onUIEvent,
                    showHowItWorksButton = firstVisibleTitle == OUTGOING_REQUESTS_TITLE_TEST_TAG,
                )
            }
            items(
                items = state.outgoingRequests.filterIsInstance<OutgoingFriendRequestItem>(),
                key = { it.id },
                contentType = { "outgoing_request" },
            ) { item ->
                OutgoingFriendRequest(
                    item = item,
                    modifier = Modifier.animateItem(),
                    onUIEvent = onUIEvent,
                )
            }
            if (state.hasMoreOutgoingRequests) {
                item {
                    ShowMoreButton(
                        isLoading = state.isLoadingMoreOutgoingRequests,
                        testTag = "button_show_more_outgoing_requests",
                        modifier = Modifier.animateItem(),
                        onClick = { onUIEvent(CommunityUIEvent.ShowMoreOutgoingRequestsClicked) },
                    )
                }
            }
        }
        // This check looks at friends alone. So the empty state still shows below the incoming and
        // outgoing sections when there are requests but no friends.
        if (state.friends.isEmpty()) {
            item {
                EmptyFriendsState(
                    modifier = Modifier.animateItem(),
                    onUIEvent = onUIEvent,
                )
            }
        }
    }
}

/**
 * Takes the load flag, test tag and click action from the caller so the three sections can share
 * one button.
 */
@Composable
private fun ShowMoreButton(
    isLoading: Boolean,
    testTag: String,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // The caller's modifier, which carries animateItem, goes on the full-width Box. The whole row
    // animates, and the Box keeps the button centred.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        UULAButtonGhost(
            onClick = onClick,
            text = stringResource(R.string.community_button_show_more),
            size = GhostButtonsSize.Large,
            loading = isLoading,
            testTag = testTag,
        )
    }
}

/**
 * Despite its name, this draws a section header row: the title sits at the start, and the optional
 * link is pushed to the end by SpaceBetween. The link has no ripple and sends HowItWorksClicked.
 */
@Composable
private fun HowItWorksButton(
    @StringRes titleTextId: Int,
    modifier: Modifier,
    onUIEvent: (CommunityUIEvent) -> Unit,
    showHowItWorksButton: Boolean,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SectionTitle(titleTextId)
        // When this is false the Row holds only the title, which still spans the full width.
        if (showHowItWorksButton) {
            FontText(
                text = stringResource(R.string.calendar_feed_birthday_bottom_sheet_how_it_works),
                fontStyle = FontStyle.CAPTION_MEDIUM,
                maxLines = 1,
                modifier =
                    Modifier
                        .clickableWithoutRipple {
                            onUIEvent(CommunityUIEvent.HowItWorksClicked)
                        }.testTag("button_how_it_works"),
                color = Colors.TextBasicAction,
            )
        }
    }
}

/**
 * Draws a one-line heading from a string resource. The header row calls it without a modifier, so
 * the default one is used.
 */
@Composable
private fun SectionTitle(
    @StringRes titleTextId: Int,
    modifier: Modifier = Modifier,
) {
    FontText(
        text = stringResource(titleTextId),
        fontStyle = FontStyle.HEADING_SMALL,
        maxLines = 1,
        modifier = modifier,
    )
}

/**
 * Offers two actions stacked and centred: a primary button that sends FindFriendsClicked and a
 * ghost button that sends SettingsClicked.
 */
@Composable
private fun EmptyFriendsState(
    modifier: Modifier,
    onUIEvent: (CommunityUIEvent) -> Unit,
) {
    Column(
        modifier =
            modifier
                .padding(top = smDefault)
                .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(lgDefault),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        PrimaryButton(
            text = stringResource(R.string.community_button_find_friends),
            onClick = { onUIEvent(CommunityUIEvent.FindFriendsClicked) },
            modifier = Modifier.fillMaxWidth().testTag("button_find_friends"),
        )
        // This ghost button is given its height directly from GhostButtonsSize.Medium rather than
        // through a size argument, which keeps it full-width at that height.
        UULAButtonGhost(
            onClick = {
                onUIEvent(CommunityUIEvent.SettingsClicked)
            },
            text = stringResource(R.string.community_button_check_discoverable_setting),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(GhostButtonsSize.Medium.height)
                    .testTag("button_visibility_settings"),
        )
    }
}

/**
 * These values are compared only for equality in firstVisibleTitle, so they just need to be
 * distinct from each other.
 */
private const val FRIENDS_TITLE_TEST_TAG = "friends_title"
private const val INCOMING_REQUESTS_TITLE_TEST_TAG = "incoming_requests_title"
private const val OUTGOING_REQUESTS_TITLE_TEST_TAG = "outgoing_requests_title"
