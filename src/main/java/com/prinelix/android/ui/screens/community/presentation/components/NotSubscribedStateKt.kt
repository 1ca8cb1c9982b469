/*
 * Renders the community screen's state for a user who is not subscribed: a scrollable, centred
 * column with an illustration, a caption and a subscribe button. It holds no state; a tap on the
 * button goes to the caller as CommunityUIEvent.SubscribeClicked through onUIEvent. The gaps
 * between the parts come from explicit vertical spacers rather than from padding on each child.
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
import com.prinelix.android.ui.common.widjets.compose.SpacingLarge
import com.prinelix.android.ui.common.widjets.compose.SpacingMedium
import com.prinelix.android.ui.common.widjets.compose.SpacingSmall
import com.prinelix.android.ui.common.widjets.compose.SpacingXLarge
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButton
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.screenContainer
import com.prinelix.android.ui.common.widjets.compose.spacer.verticalSpacer
import com.prinelix.android.ui.common.widjets.compose.thenIf

/**
 * @Description Community not subscribed State View content (Compose)
 */
@Composable
fun CommunityNotSubscribedState(onUIEvent: (CommunityUIEvent) -> Unit) {
    // Here the paddings come before verticalScroll, so they stay fixed around the scrolling area
    // instead of scrolling with the content. The top padding is SpacingXLarge on tablets and
    // SpacingMedium elsewhere.
    Column(
        modifier = Modifier
            .screenContainer()
            .padding(top = if (isTablet()) SpacingXLarge else SpacingMedium)
            .thenIf(condition = !isTablet()) {
                // This is applied only when isTablet() is false, so on tablets this column adds no
                // side inset.
                padding(horizontal = SpacingLarge)
            }
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        NotSubscribedImage()
        verticalSpacer(height = SpacingXLarge)
        NotSubscribedCaption()
        verticalSpacer(height = SpacingLarge)
        SubscribeButton(onClick = {
            onUIEvent(CommunityUIEvent.SubscribeClicked)
        })
    }
}

@Composable
private fun NotSubscribedImage(modifier: Modifier = Modifier) {
    // It uses the same illustration and 267.dp height as the empty state but has no bottom
    // padding. The gap below comes from the SpacingXLarge spacer that follows.
    Image(
        painter = painterResource(id = R.drawable.community_empty_illustration),
        contentDescription = "",
        modifier = modifier
            .padding(horizontal = SpacingSmall)
            .padding(top = SpacingXLarge)
            .fillMaxWidth()
            .height(267.dp)
    )
}

@Composable
private fun NotSubscribedCaption() {
    FontText(
        text = stringResource(R.string.community_state_not_subscribed_caption),
        fontStyle = FontStyle.CAPTION_MEDIUM,
        textAlign = TextAlign.Center
    )
}

@Composable
fun SubscribeButton(onClick: () -> Unit) {
    // The Modifier is built inside, so callers cannot pass their own. The test tag lets UI tests
    // locate the subscribe button.
    SolidButton(
        onClick = onClick,
        text = stringResource(id = R.string.community_state_not_subscribed_button_title),
        modifier = Modifier.testTag(tag = "button_subscribe")
    )
}
