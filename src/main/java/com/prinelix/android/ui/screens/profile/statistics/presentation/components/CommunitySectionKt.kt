/*
 * Renders one entry of the friends list on the statistics screen as a 68dp-wide column: a circular
 * avatar cell above a single-line label. friendItem builds the column and passes the clicked item
 * back unchanged. friendItemAvatar and friendItemLabel each branch on the StatisticsFriendItem
 * subtype. A Friend shows its image and name, AddFriendButton shows a plus icon and the "add"
 * string, and Skeleton shows only grey placeholder shapes. The single itemSize value sets both the
 * column width and the avatar cell, so the cell stays square and fills the column.
 */
package com.prinelix.android.ui.screens.profile.statistics.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.loadImageComposeWithErrorPlaceholder
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.defaultSpacing
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.screens.profile.statistics.domain.dto.StatisticsFriendItem

@Composable
fun friendItem(
    item: StatisticsFriendItem,
    onClick: (StatisticsFriendItem) -> Unit,
) {
    // The test tag includes item.key() so UI tests can find a single entry. The click lambda
    // passes the whole item, so the caller picks the action by its subtype.
    Column(
        modifier = Modifier
            .width(itemSize)
            .clickableWithoutRipple { onClick(item) }
            .testTag("item_friend_${item.key()}"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Avatar first, then label, stacked from the top and centred across the column width.
        friendItemAvatar(item)
        friendItemLabel(item)
    }
}

@Composable
private fun friendItemAvatar(item: StatisticsFriendItem) {
    // This square cell has the same size as the column width, so the full-radius background below
    // draws a circle that fills the column.
    Box(
        modifier = Modifier.size(itemSize),
        contentAlignment = Alignment.Center,
    ) {
        // The circle is drawn first so the avatar, icon and status dot layer on top of it. A
        // Skeleton gets only this circle as its avatar placeholder.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .roundedBackground(
                    backgroundColor = Colors.BackgroundElevation3.value,
                    cornerRadius = Radius.RADIUS_FULL,
                ),
        )

        // Skeleton and any other subtype reach Unit and keep just the background circle.
        when (item) {
            is StatisticsFriendItem.Friend -> friendAvatar(item.avatarUrl)
            is StatisticsFriendItem.AddFriendButton -> addFriendIcon()
            else -> Unit
        }

        // Checked for every subtype after the content, so the dot is drawn above the avatar.
        if (item.isOnline()) statusDot()
    }
}

@Composable
private fun friendAvatar(url: String?) {
    // A null url becomes an empty string. The defaultSpacing padding insets the image inside the
    // circle, leaving a ring of background around it.
    loadImageComposeWithErrorPlaceholder(
        data = ImageData.ImageUrl(url.orEmpty()),
        modifier = Modifier
            .fillMaxSize()
            .padding(defaultSpacing)
            .testTag("friend_avatar"),
    )
}

@Composable
private fun addFriendIcon() {
    // The 28dp icon is centred in the 68dp cell by the parent Box's contentAlignment.
    Icon(
        painter = painterResource(R.drawable.ic_v2_plus),
        contentDescription = "Add friend",
        modifier = Modifier
            .size(28.dp)
            .testTag("add_friend_button"),
        tint = Colors.VectorBasicMain.value,
    )
}

@Composable
private fun friendItemLabel(item: StatisticsFriendItem) {
    // Skeleton draws an 18dp rounded bar centred in a 32dp-tall box in place of text. Every other
    // subtype gets a text label.
    when (item) {
        is StatisticsFriendItem.Skeleton ->
            Box(
                modifier = Modifier.height(32.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .height(18.dp)
                        .roundedBackground(
                            backgroundColor = Colors.BackgroundElevation3.value,
                            cornerRadius = Radius.RADIUS_X1,
                        )
                        .align(Alignment.Center),
                )
            }

        else -> {
            // Any subtype other than Friend or AddFriendButton that reaches here gets an empty
            // label.
            val itemText = when (item) {
                is StatisticsFriendItem.Friend -> item.displayName
                is StatisticsFriendItem.AddFriendButton -> stringResource(id = R.string.label_add)
                else -> ""
            }
            // maxLines = 1 keeps long display names on a single line.
            FontText(
                text = itemText,
                fontStyle = FontStyle.SUBHEADING_SMALL,
                maxLines = 1,
                modifier = Modifier.testTag("friend_item_label"),
            )
        }
    }
}

@Composable
private fun BoxScope.statusDot() {
    // An 8dp dot aligned to the bottom-end corner and inset 6dp from both edges of the avatar
    // cell.
    Box(
        modifier = Modifier
            .padding(6.dp)
            .size(8.dp)
            .roundedBackground(
                backgroundColor = Colors.BackgroundPositiveHigh.value,
                cornerRadius = Radius.RADIUS_FULL,
            )
            .align(Alignment.BottomEnd),
    )
}

private val itemSize = 68.dp
