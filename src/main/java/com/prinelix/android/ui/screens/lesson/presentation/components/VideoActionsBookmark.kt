/*
 * Renders the bookmark action for a lesson video in one of two layouts, chosen by compact. By
 * default tablets get a captioned column and other devices get a bare icon. Both layouts take the
 * same icon, counter and enabled state from the bookmark. Both pass taps to onClick only while the
 * bookmark is enabled, and neither shows a ripple.
 */
package com.prinelix.android.ui.screens.lesson.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.buttons.icons.IconWithCounter
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonContentItem

@Composable
fun VideoActionsBookmark(
    bookmark: LessonContentItem.Video.Bookmark,
    modifier: Modifier = Modifier,
    compact: Boolean = isTablet().not(),
    onClick: () -> Unit,
) {
    // A count above zero means the video is already bookmarked. Count 3 gives the filled icon and
    // the "filled" suffix; count 0 gives the add icon and "outlined".
    val bookmarkType = bookmark.count
    val bookmarkIcon = if ( bookmarkType > 0) {
        R.drawable.ic_pol_bookmark
    } else {
        R.drawable.ic_pol_bookmark_add
    }

    val bookmarkSuffix = if ( bookmarkType > 0) {
        "filled"
    } else {
        "outlined"
    }

    val isEnabled = bookmark.isEnabled

    // The column layout puts the suffix in its test tag, e.g. action_button_save_bookmark_filled.
    // The compact box keeps one fixed tag whatever the count.
    if (compact.not()) {
        Column(
            modifier = modifier
                .roundedBackground(Colors.BackgroundElevation3, Radius.RADIUS_X5)
                .testTag("action_button_save_bookmark_$bookmarkSuffix")
                .clickableWithoutRipple(enabled = isEnabled, onClick = onClick),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // In this layout the tint depends only on isEnabled. The count changes just the icon
            // and the counter.
            IconWithCounter(bookmarkIcon, iconColor = if (isEnabled) Colors.VectorBrandPrimary else Colors.VectorBrandPrimaryLow, counterValue = bookmarkType, selectedAction = isEnabled)
            FontText(
                stringResource(id = R.string.lesson_bookmark_save_title),
                fontStyle = FontStyle.CAPTION_MEDIUM,
                color = if (isEnabled) Colors.TextBasicAction else Colors.TextBasicActionLow
            )
        }
    } else {
        // The compact tint weighs both count and enabled state, checked in order. Count 2 enabled
        // gives VectorBrandPrimary and count 2 disabled gives VectorBrandPrimaryLow. Count 0
        // enabled gives VectorBasicMain and count 0 disabled gives VectorBasicTertiary.
        val tintColor = when {
            bookmarkType > 0 && isEnabled -> Colors.VectorBrandPrimary
            bookmarkType > 0 -> Colors.VectorBrandPrimaryLow
            isEnabled -> Colors.VectorBasicMain
            else -> Colors.VectorBasicTertiary
        }

        Box(
            modifier = modifier
                .clickableWithoutRipple(enabled = isEnabled, onClick = onClick)
                .testTag("action_button_save_bookmark"),
        ) {
            IconWithCounter(
                icon = bookmarkIcon,
                iconColor = tintColor,
                counterValue = bookmarkType,
                modifier = Modifier.align(Alignment.Center),
                selectedAction = bookmark.isEnabled
            )
        }
    }
}
