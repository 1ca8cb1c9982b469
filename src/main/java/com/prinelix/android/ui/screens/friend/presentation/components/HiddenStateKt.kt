/*
 * Draws the card shown in place of statistics when they are hidden, in two forms. When the friend
 * hid them, the card shows a message naming the friend. When the user hid their own, it shows a
 * message and a button. Both go through HiddenStateLayout, a rounded column that is 392dp tall on
 * tablets and square on phones, with its children packed toward the bottom. LockIcon fills the
 * leftover height at the top through its weight.
 */
package com.prinelix.android.ui.screens.friend.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.*
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButton
import com.prinelix.android.ui.screens.friend.domain.dto.StatisticsState
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonState
import com.prinelix.android.ui.screens.friend.domain.dto.FriendProfileUIEvent

@Composable
internal fun FriendProfileHiddenState(state: StatisticsState.HiddenByFriend, modifier: Modifier = Modifier) {
    HiddenStateLayout(modifier) {
        LockIcon()
        // The friend's name fills both format arguments of the message.
        FontText(
            stringResource(R.string.bp_friend_hidden_stats_msg, state.friendName, state.friendName),
            FontStyle.CAPTION_MEDIUM,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
private fun HiddenStateLayout(modifier: Modifier, content: @Composable (ColumnScope.() -> Unit)) {
    val color = Colors.BackgroundElevation3

    Column(
        modifier = modifier
            .fillMaxWidth().run { if (isTablet()) height(392.dp) else aspectRatio(1f) }
            .roundedBackground(color.value, Radius.RADIUS_X6)
            .padding(bottom = SpacingExtraLarge)
            .padding(horizontal = SpacingMedium),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(SpacingLarge, Alignment.Bottom)
    ) {
        content()
    }
}

@Composable
private fun ColumnScope.LockIcon() {
    Image(
        painter = painterResource(R.drawable.lock),
        contentDescription = null,
        modifier = Modifier.weight(1f),
        alignment = Alignment.TopCenter
    )
}

@Composable
internal fun MyProfileHiddenState(state: StatisticsState.Hidden, modifier: Modifier = Modifier, onUIEvent: (FriendProfileUIEvent) -> Unit) {
    HiddenStateLayout(modifier) {
        LockIcon()
        FontText(stringResource(R.string.bp_my_hidden_stats_msg), FontStyle.CAPTION_MEDIUM, textAlign = TextAlign.Center)
        SolidButton(
            onClick = remember(onUIEvent) {
                {
                    onUIEvent(
                        FriendProfileUIEvent.UpdateProfileVisibilityClicked(
                            FriendProfileUIEvent.UpdateProfileVisibilityClicked.Source.BUTTON
                        )
                    )
                }
            },
            text = stringResource(R.string.bp_my_hidden_stats_card_txt),
            loading = state.buttonState == ButtonState.LOADING,
            modifier = Modifier,
        )
    }
}
