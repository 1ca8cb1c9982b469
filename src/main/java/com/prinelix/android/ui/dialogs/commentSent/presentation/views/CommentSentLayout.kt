/*
 * Two composables draw the body of the dialog shown after a comment is sent: an icon, a heading
 * and a description, stacked top-down and centered in a column, then buttons. One version ends
 * with a single done button. The other shows a permissions description with a solid permissions
 * button and a ghost decline button. Both pass clicks straight to the caller's callbacks and hold
 * no state.
 */
package com.prinelix.android.ui.dialogs.commentSent.presentation.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonGhost
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButton
import com.prinelix.android.ui.common.widjets.compose.buttons.buttonWidthSmall

/**
 * The caller's modifier sets the background and outer padding, and onDoneClicked becomes the
 * button's onClick unchanged.
 */
@Composable
fun CommentSentContent(modifier: Modifier, onDoneClicked: () -> Unit) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.smart_card_icon),
            contentDescription = "rocket message icon",
            modifier = Modifier.size(120.dp)
        )

        // The heading has 4 dp of padding above and 16 dp below, which spaces it from the icon and
        // from the description, which has no padding of its own.
        FontText(
            text = stringResource(R.string.thanks_for_comment_title),
            fontStyle = FontStyle.HEADING_MEDIUM,
            modifier = Modifier
                .padding(top = 4.dp, bottom = 16.dp)
        )
        FontText(
            text = stringResource(R.string.thanks_for_comment_description),
            fontStyle = FontStyle.SUBHEADING_SMALL,
            textAlign = TextAlign.Center
        )
        // The 40 dp top padding sets the gap after the description, and widthIn keeps the button
        // at least buttonWidthSmall wide even when its title is short.
        SolidButton(
            onClick = onDoneClicked,
            text = stringResource(R.string.done_button_title),
            modifier = Modifier
                .padding(top = 40.dp, bottom = 20.dp)
                .widthIn(min = buttonWidthSmall.dp)
        )
    }
}

/**
 * This has the same layout but reports which of two buttons was pressed; it does not request any
 * permissions itself.
 */
@Composable
fun CommentSentPermissionsContent(
    modifier: Modifier,
    onPermissionsClicked: () -> Unit,
    onDeclineClicked: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.smart_card_icon),
            contentDescription = "rocket message icon",
            modifier = Modifier.size(120.dp)
        )

        FontText(
            text = stringResource(R.string.thanks_for_comment_title),
            fontStyle = FontStyle.HEADING_MEDIUM,
            modifier = Modifier
                .padding(top = 4.dp, bottom = 16.dp)
        )
        FontText(
            text = stringResource(R.string.thanks_for_comment_permissions_description),
            fontStyle = FontStyle.SUBHEADING_SMALL,
            textAlign = TextAlign.Center
        )
        // No widthIn minimum is applied here, so the button's width follows its title.
        SolidButton(
            onClick = onPermissionsClicked,
            text = stringResource(R.string.feedback_permissions_button_title),
            modifier = Modifier
                .padding(top = 40.dp, bottom = 20.dp)
        )
        // The decline button has only bottom padding, so the 20 dp gap above it comes from the
        // solid button's bottom padding.
        UULAButtonGhost(
            onClick = onDeclineClicked,
            text = stringResource(R.string.enable_mandatory_feedback_permissions_button_cancel_title),
            modifier = Modifier
                .padding(bottom = 20.dp)
        )
    }
}
