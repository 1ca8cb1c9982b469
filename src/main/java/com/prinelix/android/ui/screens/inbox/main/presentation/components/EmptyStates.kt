/*
 * Draws the inbox's empty state as a column of image, heading, body text and at most one button.
 * The role picks the heading and body string resources and which button appears. Teachers get no
 * button. Subscribed users get a ghost button wired to onHowAskQuestionClicked, and unsubscribed
 * users get a solid button wired to onSubscribeClicked. Every element carries a test tag so UI
 * tests can locate it.
 */
package com.prinelix.android.ui.screens.inbox.main.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.ClickableItemColor
import com.prinelix.android.ui.common.widjets.compose.UULATextView
import com.prinelix.android.ui.common.widjets.compose.buttonTopPadding
import com.prinelix.android.ui.common.widjets.compose.buttons.GhostButtonsSize
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonGhost
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButton
import com.prinelix.android.ui.common.widjets.compose.contentPadding
import com.prinelix.android.ui.common.widjets.compose.isLargeScreen
import com.prinelix.android.ui.common.widjets.compose.tabletContentMaxWidth
import androidx.compose.ui.unit.dp

/**
 * Both callbacks are required even for roles that show no button; the two value-producing whens
 * below must be exhaustive, so a new role fails to compile until they list it.
 */
@Composable
public fun EmptyState(
    modifier: Modifier,
    userRole: InboxEmptyStateRole,
    onSubscribeClicked: () -> Unit,
    onHowAskQuestionClicked: () -> Unit,
) {
    // Header and body texts depend on the user's role.
    val headerRes = when (userRole) {
        InboxEmptyStateRole.TEACHER -> 2132017970
        InboxEmptyStateRole.SUBSCRIBED_USER -> 2132017968
        InboxEmptyStateRole.UNSUBSCRIBED_USER -> 2132017972
    }
    val textRes = when (userRole) {
        InboxEmptyStateRole.TEACHER -> 2132017971
        InboxEmptyStateRole.SUBSCRIBED_USER -> 2132017969
        InboxEmptyStateRole.UNSUBSCRIBED_USER -> 2132017973
    }
    // The caller's modifier comes first in the chain, with the tablet width limit, fillMaxSize
    // and the horizontal contentPadding appended after it.
    Column(
        modifier = modifier.tabletContentMaxWidth().fillMaxSize().padding(horizontal = contentPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Because of weight(1f, fill = false), the image is measured after the unweighted texts
        // and button, so it only gets the height they leave and may stay smaller; its maximum
        // height is 360 dp on large screens and 300 dp otherwise.
        Image(
            painter = painterResource(2131231899),
            contentDescription = "Image inbox empty",
            modifier = Modifier.weight(1.0f, fill = false)
                .heightIn(max = (if (isLargeScreen()) 360.0f else 300.0f).dp)
                .testTag("image_inbox_empty"),
        )
        // Both texts are centred within their own width and sit contentPadding below the element
        // above them.
        UULATextView(
            text = stringResource(headerRes),
            fontStyle = FontStyle.HEADING_REGULAR,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = contentPadding).testTag("inbox_empty_header"),
        )
        UULATextView(
            text = stringResource(textRes),
            fontStyle = FontStyle.BODY_REGULAR,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = contentPadding).testTag("inbox_empty_text"),
        )
        // A when statement, so the teacher branch can be empty; each of the other roles gets one
        // button placed buttonTopPadding below the body text.
        when (userRole) {
            InboxEmptyStateRole.TEACHER -> {}
            InboxEmptyStateRole.SUBSCRIBED_USER -> {
                UULAButtonGhost(
                    onClick = onHowAskQuestionClicked,
                    text = stringResource(2132017967),
                    textColors = ClickableItemColor.Default,
                    contentColors = ClickableItemColor.Default,
                    size = GhostButtonsSize.Medium,
                    modifier = Modifier.padding(top = buttonTopPadding).testTag("button_how_ask_question"),
                    startIconRes = 2131231635,
                )
            }
            InboxEmptyStateRole.UNSUBSCRIBED_USER -> {
                // fillMaxWidth is applied before the top padding and the test tag.
                SolidButton(
                    onClick = onSubscribeClicked,
                    text = stringResource(2132017974),
                    modifier = Modifier.fillMaxWidth().padding(top = buttonTopPadding).testTag("button_subscribe"),
                )
            }
        }
    }
}
