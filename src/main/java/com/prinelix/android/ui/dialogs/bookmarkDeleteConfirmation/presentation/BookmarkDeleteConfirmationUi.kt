/*
 * Renders the bookmark removal confirmation as a column: a heading, an explanatory message, then a
 * remove button and a cancel button stacked and aligned to the end edge. It holds no state, and
 * both buttons only forward to callbacks from the caller, so any removal or dismissal logic lives
 * with the caller.
 */
package com.prinelix.android.ui.dialogs.bookmarkDeleteConfirmation.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.ClickableItemColor
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.contentSpacing
import com.prinelix.android.ui.common.widjets.compose.edgeSpacing
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonGhost

@Composable
fun BookmarkDeleteConfirmation(
    modifier: Modifier,
    onPositiveClicked: () -> Unit,
    onNegativeClicked: () -> Unit
) {
    // The caller's modifier is extended rather than replaced, so its sizing and background still
    // apply around this inner padding.
    Column(
        modifier = modifier.padding(
            bottom = contentSpacing,
            top = contentSpacing,
            end = edgeSpacing,
            start = edgeSpacing
        )
    ) {
        FontText(text = stringResource(id = R.string.uuia2_bookmark_alert_title), fontStyle = FontStyle.HEADING_SMALL)
        FontText(
            text = stringResource(id = R.string.uuia2_bookmark_alert_message), fontStyle = FontStyle.SUBHEADING_SMALL, modifier = Modifier.padding(top = contentSpacing)
        )
        // Remove is placed before cancel, so it sits above it; each button's own
        // align(Alignment.End) pushes it to the trailing edge of the column.
        UULAButtonGhost(onClick = onPositiveClicked,
            text = stringResource(id = R.string.uuia2_bookmark_alert_remove),
            textColors = ClickableItemColor.Ghost,
            modifier = Modifier
                .padding(top = contentSpacing)
                .align(Alignment.End)
        )
        UULAButtonGhost(
            onClick = onNegativeClicked,
            text = stringResource(id = R.string.uuia2_bookmark_alert_cancel),
            modifier = Modifier
                .padding(top = contentSpacing)
                .align(Alignment.End)
        )
    }
}
