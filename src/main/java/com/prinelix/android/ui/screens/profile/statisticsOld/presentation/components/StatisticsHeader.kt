/*
 * Builds the profile statistics header in Compose: a row with the user's name, grade and an
 * optional share button on the left, and the avatar with an edit badge on the right.
 * StatisticsHeader passes both halves as RowScope content to StatisticsHeaderLayout, which makes
 * the row at least as tall as the avatar. Share and edit taps are not handled here; they are
 * forwarded to the caller as StatisticsUIEvent values through onUIEvent. Sizes and text styles
 * switch on isTablet(), and each element carries a testTag for UI tests.
 */
package com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.Image
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.loadImageComposeWithErrorPlaceholder
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.SpacingL
import com.prinelix.android.ui.common.widjets.compose.SpacingS
import com.prinelix.android.ui.common.widjets.compose.SpacingXs
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonsSize
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonWithSize
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsHeaderItem
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsUIEvent

@Composable
fun StatisticsHeader(
    item: StatisticsHeaderItem,
    avatarUrl: String?,
    modifier: Modifier,
    onUIEvent: (StatisticsUIEvent) -> Unit,
) {
    StatisticsHeaderLayout(modifier) {
        // weight(1f, true) gives the text column all the width left after the avatar and the
        // SpacingL gap, so a long name wraps instead of pushing the avatar out of the row.
        Column(
            modifier = Modifier.weight(1f, true),
            verticalArrangement = Arrangement.spacedBy(SpacingS)
        ) {
            UserName(item.name)
            UserGrade(item.grade)
            // The share button is left out of the composition entirely when
            // isShareProfileButtonVisible is false, so the column holds only the name and grade.
            if (item.isShareProfileButtonVisible) {
                ShareButton(onClick = { onUIEvent(StatisticsUIEvent.ShareProfileClicked) })
            }
        }
        Box(modifier = Modifier) {
            // A null avatarUrl becomes an empty string instead of skipping the image, so the
            // avatar slot keeps its avatarSize() footprint either way.
            loadImageComposeWithErrorPlaceholder(
                ImageData.ImageUrl(avatarUrl ?: ""),
                modifier = Modifier
                    .size(avatarSize())
                    .testTag("avatar_image"),
                errorPlaceholder = { Image(painterResource(2131231297), null, it) }
            )
            // This is placed after the image in the same Box, so it draws on top of the avatar,
            // and as a BoxScope extension it can align itself inside that Box.
            EditAvatarButton(onClick = { onUIEvent(StatisticsUIEvent.AvatarEditClicked) })
        }
    }
}

@Composable
fun UserName(
    name: String,
) {
    FontText(
        text = name,
        fontStyle = if (isTablet()) FontStyle.HEADING_MEDIUM else FontStyle.HEADING_REGULAR,
        maxLines = 2,
        modifier = Modifier.testTag("user_name")
    )
}

@Composable
fun UserGrade(
    grade: String,
) {
    // Clip cuts an overlong grade at the edge with no ellipsis, and no maxLines limit is set here.
    FontText(
        text = grade,
        fontStyle = if (isTablet()) FontStyle.SUBHEADING_REGULAR else FontStyle.BODY_REGULAR,
        overflow = TextOverflow.Clip,
        modifier = Modifier.testTag("user_grade")
    )
}

@Composable
fun ShareButton(onClick: () -> Unit) {
    UULAButtonWithSize(
        onClick,
        stringResource(2132019198),
        if (isTablet()) ButtonsSize.Medium else ButtonsSize.Small,
        modifier = Modifier.testTag("button_share"),
        startIcon = 2131231632
    )
}

// Round edit badge shown over the bottom-start corner of the avatar
@Composable
fun BoxScope.EditAvatarButton(onClick: () -> Unit) {
    // The outer 56dp box is the tap target. On phones it is larger than the 32dp visible badge, so
    // the touch area extends past the circle.
    Box(
        modifier = Modifier
            .size(56.dp)
            .testTag("edit_avatar_icon")
            .clickableWithoutRipple { onClick() }
            .align(Alignment.BottomStart)
    ) {
        // This is the visible badge: a fully rounded darkened circle, inset from the avatar's
        // corner by SpacingXs.
        Box(
            modifier = Modifier
                .padding(SpacingXs)
                .size(if (isTablet()) 48.dp else 32.dp)
                .roundedBackground(Colors.UtilityOpacityDarken04.value, Radius.RADIUS_FULL)
                .align(Alignment.BottomStart),
            contentAlignment = Alignment.Center
        ) {
            // The icon is centred in its circle with an even margin: (48 − 32) / 2 = 8dp on
            // tablets and (32 − 24) / 2 = 4dp on phones.
            Icon(
                painter = painterResource(2131231414),
                contentDescription = "Edit avatar",
                modifier = Modifier.size(if (isTablet()) 32.dp else 24.dp),
                tint = Colors.VectorBasicMain.value
            )
        }
    }
}

@Composable
fun StatisticsHeaderLayout(modifier: Modifier, content: @Composable RowScope.() -> Unit) {
    // The minimum height keeps the row at least avatar-tall, for example 164dp on a phone, even
    // when the content is empty or the text column is shorter.
    Row(
        modifier = modifier.heightIn(min = avatarSize()),
        horizontalArrangement = Arrangement.spacedBy(SpacingL),
        verticalAlignment = Alignment.CenterVertically
    ) {
        content()
    }
}

/**
 * This passes empty content, so the row still reserves the avatar height and loading keeps the
 * same height as the loaded header.
 */
@Composable
fun StatisticsHeaderPlaceholder(modifier: Modifier) = StatisticsHeaderLayout(modifier) {}

/**
 * Both the avatar image and the layout's minimum height read this value, so the two always stay in
 * step.
 */
@Composable
fun avatarSize(): Dp = if (isTablet()) 240.dp else 164.dp
