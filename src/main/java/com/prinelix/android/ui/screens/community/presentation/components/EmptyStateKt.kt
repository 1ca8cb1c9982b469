/*
 * Renders the community screen's empty state as a scrollable, horizontally centred column: an
 * illustration, a centred title and subtitle, an add-friends button and three expandable
 * accordions. The composables keep no state of their own. The only interaction is the button,
 * whose click goes to the caller as CommunityUIEvent.FindFriendsClicked through the onUIEvent callback, so
 * the caller decides what happens next. Every text comes from string resources, so wording changes
 * belong in the resource files.
 */
package com.prinelix.android.ui.screens.community.presentation.components

import com.prinelix.android.ui.screens.community.domain.dto.CommunityUIEvent

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.SpacingLarge
import com.prinelix.android.ui.common.widjets.compose.SpacingMedium
import com.prinelix.android.ui.common.widjets.compose.SpacingSmall
import com.prinelix.android.ui.common.widjets.compose.SpacingXLarge
import com.prinelix.android.ui.common.widjets.compose.accordion.presentation.StatefulAccordion
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButton
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.screenContainer
import com.prinelix.android.ui.common.widjets.compose.thenIf

/**
 * @Description Community Empty State View content (Compose)
 */

@Composable
fun CommunityEmptyState(onUIEvent: (CommunityUIEvent) -> Unit) {
    // verticalScroll comes before the conditional padding, so on phones the top padding lies
    // inside the scrolled content and scrolls away with it rather than staying fixed.
    Column(
        modifier = Modifier
            .screenContainer()
            .verticalScroll(rememberScrollState())
            .thenIf(condition = !isTablet()) {
                // The predicate is !isTablet(), so this extra SpacingMedium top gap is requested
                // only on non-tablet layouts.
                padding(top = SpacingMedium)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        EmptyStateImage()
        // The inner column adds SpacingLarge horizontal padding to the texts, button and
        // accordions but not to the image, which keeps its own narrower SpacingSmall inset.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SpacingLarge),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            EmptyStateTitle()
            EmptyStateSubtitle()
            AddFriendsButton(onClick = {
                onUIEvent(CommunityUIEvent.FindFriendsClicked)
            })
            EmptyStateAccordions()
        }
    }
}

@Composable
private fun EmptyStateImage(modifier: Modifier = Modifier) {
    // Padding comes before height, so the drawable area stays 267.dp tall and the padding is added
    // around it. The visible gap to the title is this SpacingLarge bottom padding plus the title's
    // SpacingXLarge top padding.
    Image(
        painter = painterResource(id = R.drawable.community_empty_illustration),
        contentDescription = "",
        modifier = modifier
            .padding(horizontal = SpacingSmall)
            .padding(top = SpacingXLarge, bottom = SpacingLarge)
            .fillMaxWidth()
            .height(267.dp),
    )
}

@Composable
private fun EmptyStateTitle(modifier: Modifier = Modifier) {
    FontText(
        text = stringResource(R.string.community_state_empty_title),
        fontStyle = FontStyle.HEADING_REGULAR,
        textAlign = TextAlign.Center,
        modifier = modifier
            .padding(top = SpacingXLarge),
    )
}

@Composable
fun EmptyStateSubtitle(modifier: Modifier = Modifier) {
    // Unlike the title, the subtitle adds no padding of its own and uses the secondary text
    // colour, so it sits directly under the title.
    FontText(
        text = stringResource(R.string.community_state_empty_subtitle),
        fontStyle = FontStyle.SUBHEADING_REGULAR,
        textAlign = TextAlign.Center,
        color = Colors.TextBasicSecondary,
        modifier = modifier
    )
}

@Composable
private fun EmptyStateAccordions() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = SpacingXLarge),
        verticalArrangement = Arrangement.spacedBy(SpacingMedium)
    ) {
        // Indexes 0 and 1 pick the first two string pairs, and else catches index 2. Raising times
        // to 4 would send index 3 to else as well and repeat the third accordion, so both when
        // blocks must grow with the count.
        repeat(times = 3) { index ->
            val titleKey = when (index) {
                0 -> R.string.community_state_empty_accordion_1_title
                1 -> R.string.community_state_empty_accordion_2_title
                else -> R.string.community_state_empty_accordion_3_title
            }
            val descriptionKey = when (index) {
                0 -> R.string.community_state_empty_accordion_1_description
                1 -> R.string.community_state_empty_accordion_2_description
                else -> R.string.community_state_empty_accordion_3_description
            }
            StatefulAccordion(
                title = stringResource(id = titleKey),
                content = stringResource(id = descriptionKey)
            )
        }
    }
}

@Composable
private fun AddFriendsButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The test tag lets UI tests find this button by the exact string "addFriendsButton"; a test
    // looking for the old tag would no longer match after a rename.
    SolidButton(
        onClick = onClick,
        text = stringResource(id = R.string.community_state_empty_button_add_friends),
        modifier = modifier
            .padding(top = SpacingMedium)
            .testTag(tag = "addFriendsButton"),
    )
}
