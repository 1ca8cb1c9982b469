package com.prinelix.android.ui.screens.friend.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import com.valentinilk.shimmer.shimmer
import com.prinelix.android.ui.common.utils.typography.FontStyle
import androidx.compose.foundation.Image
import androidx.compose.ui.res.painterResource
import com.prinelix.android.R
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.loadImageComposeWithErrorPlaceholder
import com.prinelix.android.ui.common.widjets.compose.*
import com.prinelix.android.ui.screens.friend.domain.dto.FriendProfileScreenState
import com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components.avatarSize

@Composable
internal fun FriendProfileHeader(state: FriendProfileScreenState.Friend, modifier: Modifier) {
    HeaderLayout(modifier) {

        // weight(1f) gives the text column all the width the avatar leaves, so a long name wraps
        // within its two lines instead of pushing the avatar out of the row.
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(SpacingSmall), horizontalAlignment = Alignment.Start) {
            UserName(state.fullName)
            UserGrade(state.grade)
        }

        // If the avatar URL fails to load, the errorPlaceholder resource is drawn at the same
        // avatarSize(), so the row keeps its layout either way.
        loadImageComposeWithErrorPlaceholder(
            ImageData.ImageUrl(state.avatarUrl),
            Modifier
                .size(avatarSize())
                .testTag("avatar_image"),
            // avatar placeholder drawable
            errorPlaceholder = { Image(painterResource(R.drawable.avatar_selector_header), null, it) }
        )
    }
}

@Composable
internal fun ShimmerHeader(modifier: Modifier) {
    // The shimmer is applied to the whole row's modifier, so the text lines and the avatar animate
    // together as one block.
    HeaderLayout(modifier.shimmer()) {

        Column {
            UserName(" ".repeat(25))

            // The Spacer stands in for the spacedBy(SpacingSmall) gap that the real header's
            // column uses, which keeps both rows the same height.
            Spacer(Modifier.height(SpacingSmall))

            UserGrade(" ".repeat(10))
        }

        loadImageComposeWithErrorPlaceholder(
            ImageData.ImageUrl(""),
            Modifier.size(avatarSize()),
            errorPlaceholder = { Image(painterResource(R.drawable.avatar_selector_header), null, it) }
        )
    }
}

@Composable
private fun UserGrade(grade: String) {
    // Clip cuts off a grade that is too long instead of adding an ellipsis.
    FontText(
        text = grade,
        fontStyle = if (isTablet()) FontStyle.SUBHEADING_REGULAR else FontStyle.BODY_REGULAR,
        overflow = TextOverflow.Clip,
        modifier = Modifier.testTag("user_grade"),
    )
}


@Composable
private fun HeaderLayout(modifier: Modifier = Modifier, content: @Composable (RowScope.() -> Unit)) {
    // heightIn(min = avatarSize()) keeps the row at least as tall as the avatar when the text is
    // short. The RowScope content lets callers use weight.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(SpacingLarge),
        modifier = modifier.heightIn(min = avatarSize()),
        content = content
    )
}

@Composable
private fun UserName(userName: String) {
    // Names longer than two lines are truncated, which caps how tall the header can grow.
    FontText(
        text = userName,
        fontStyle = if (isTablet()) FontStyle.HEADING_MEDIUM else FontStyle.HEADING_REGULAR,
        maxLines = 2,
        modifier = Modifier.testTag("user_name")
    )
}
