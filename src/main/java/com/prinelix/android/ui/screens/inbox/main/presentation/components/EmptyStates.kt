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
import androidx.compose.foundation.layout.SizeKt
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
import com.prinelix.android.ui.common.widjets.compose.adaptiveWidth
import com.prinelix.android.ui.common.widjets.compose.buttonTopPadding
import com.prinelix.android.ui.common.widjets.compose.buttons.GhostButtonsSize
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonGhost
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonSolid
import com.prinelix.android.ui.common.widjets.compose.contentPadding
import com.prinelix.android.ui.common.widjets.compose.isLargeScreen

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
    // The caller's modifier comes first in the chain, with adaptiveWidth, SizeKt.c and the
    // horizontal contentPadding appended after it.
    Column(
        modifier = modifier.adaptiveWidth().then(SizeKt.c).padding(horizontal = contentPadding),
        verticalArrangement = Arrangement.f,
        horizontalAlignment = Alignment.Companion.o,
    ) {
        // Because of weight(1f, fill = false), the image is measured after the unweighted texts
        // and button, so it only gets the height they leave and may stay smaller; SizeKt.i
        // receives 360 on large screens and 300 otherwise.
        Image(
            painter = painterResource(2131231899),
            contentDescription = "Image inbox empty",
            modifier = SizeKt.i(
                Modifier.weight(1.0f, fill = false),
                0.0f,
                if (isLargeScreen()) 360.0f else 300.0f,
                1,
            ).testTag("image_inbox_empty"),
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
                    textColor = ClickableItemColor.Default,
                    iconColor = ClickableItemColor.Default,
                    size = GhostButtonsSize.Medium,
                    modifier = Modifier.padding(top = buttonTopPadding).testTag("button_how_ask_question"),
                    iconRes = 2131231635,
                )
            }
            InboxEmptyStateRole.UNSUBSCRIBED_USER -> {
                // SizeKt.A is applied before the top padding and the test tag.
                UULAButtonSolid(
                    onClick = onSubscribeClicked,
                    text = stringResource(2132017974),
                    modifier = SizeKt.A(Modifier).padding(top = buttonTopPadding).testTag("button_subscribe"),
                )
            }
        }
    }
}
