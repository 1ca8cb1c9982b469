/*
 * Renders the bookmark quick action from an ActionButtons.Bookmark state, passing its counter
 * through and forwarding taps to onBookmarkClicked.
 */
package com.prinelix.android.ui.common.widjets.compose.bookmark.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.res.stringResource
import com.prinelix.android.R
import com.prinelix.android.ui.common.widjets.actionButtons.ActionButtons
import com.prinelix.android.ui.common.widjets.compose.UULAQuickAction

@Composable
fun BookmarkButton(
    state: ActionButtons.Bookmark,
    modifier: Modifier = Modifier,
    onBookmarkClicked: () -> Unit,
) {
    val contentDescription = stringResource(id = R.string.bookmark)
    val isFilled = state.needHighlight
    // The highlight flag drives three outputs together: the icon drawable, whether the icon is
    // colorized, and the semantics state string. A highlighted bookmark reports "filled" and an
    // unhighlighted one "outlined".
    val fillState = if (isFilled) "filled" else "outlined"

    UULAQuickAction(
        modifier = modifier
            .testTag("action_button_save_bookmark")
            .semantics { stateDescription = fillState },
        text = "",
        contentDescription = contentDescription,
        iconSource = if (isFilled) R.drawable.ic_bookmark_filled_24 else R.drawable.ic_bookmark_outlined_24,
        selected = isFilled,
        onClick = onBookmarkClicked,
        counterNumber = state.counterValue,
    )
}
