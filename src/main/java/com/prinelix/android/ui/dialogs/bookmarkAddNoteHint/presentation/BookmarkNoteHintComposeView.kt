/*
 * Shows a small tappable note pill that animates in while a bookmark state is present and out when
 * it becomes null, and reports the remembered state on tap. BookmarkNoteHint owns the visibility
 * and the retained state, while BookmarkNoteHintContent only draws the pill and takes the click
 * modifier from it.
 */
package com.prinelix.android.ui.dialogs.bookmarkAddNoteHint.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.spacingEnd
import com.prinelix.android.ui.common.widjets.compose.spacingStart
import com.prinelix.android.ui.common.widjets.compose.bookmark.domain.dto.BookmarkIconState

@Composable
fun BookmarkNoteHint(
    modifier: Modifier,
    state: BookmarkIconState?,
    onBookmarkHintClicked: (BookmarkIconState?) -> Unit,
) {
    // Keeps the last non-null state so the hint can still render while animating out
    val stateState = remember { mutableStateOf(state)}
    // Null is never written here, so after state turns null the exit animation and any late click
    // still see the previous state; the inequality check skips rewriting an unchanged value.
    if (state != null && stateState.value != state) stateState.value = state
    // Visibility follows the incoming state, not the retained one; both transitions move the
    // content by its full height, so the pill rises from below on enter and sinks back down on
    // exit.
    AnimatedVisibility(
        visible = state != null,
        modifier = modifier,
        enter = fadeIn() + slideInVertically { it },
        exit = slideOutVertically { it } + fadeOut()
    ) {
        // The lambda reads stateState.value at click time instead of capturing it, and it is
        // rebuilt only when the callback instance changes.
        val onClick = remember(onBookmarkHintClicked) { { onBookmarkHintClicked(stateState.value) } }
                BookmarkNoteHintContent(
                    modifier = Modifier.clickableWithoutRipple(
                        onClick = onClick,
                    )
                )
            }
    }

@Composable
fun BookmarkNoteHintContent(
    modifier: Modifier,
) {
    // The same string is both the visible label and the icon's content description.
    val text = stringResource(R.string.note)
    Row(
        modifier = modifier
            .height(40.dp)
            .roundedBackground(
                radius = Radius.RADIUS_X2,
                color = Colors.BackgroundElevation4,
            )
            .padding(
                start = spacingStart,
                end = spacingEnd,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Padding by spacingEnd on all sides separates the pencil icon from the label.
        Icon(
            modifier = Modifier.padding(spacingEnd),
            painter = painterResource(id = R.drawable.ic_pencil),
            contentDescription = text,
            tint = Colors.VectorBasicMain.value,
        )
        FontText(text, FontStyle.CAPTION_SMALL)
    }
}
