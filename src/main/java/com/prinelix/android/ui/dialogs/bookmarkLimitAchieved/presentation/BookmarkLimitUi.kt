/*
 * Lays out the bookmark-limit dialog body as one column: a heading, a description, then two ghost
 * buttons. It holds no state, so the dialog's behaviour lives entirely in the two callbacks passed
 * in.
 */
package com.prinelix.android.ui.dialogs.bookmarkLimitAchieved.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.horizontalSpacing
import com.prinelix.android.ui.common.widjets.compose.verticalSpacing
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonGhost

/**
 * The caller's modifier reaches only the outer column; each child starts from a fresh Modifier, so
 * nothing passed in reaches the texts or buttons.
 */
@Composable
fun BookmarkLimitDialogContent(
    modifier: Modifier,
    onPositiveClicked: () -> Unit,
    onNegativeClicked: () -> Unit,
) {
    Column(
        modifier = modifier.padding(horizontal = horizontalSpacing, vertical = verticalSpacing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        FontText(
            text = stringResource(R.string.bookmark_limit_title),
            fontStyle = FontStyle.HEADING_SMALL,
        )
        FontText(
            modifier = Modifier.padding(top = verticalSpacing),
            text = stringResource(R.string.bookmark_limit_descripton),
            fontStyle = FontStyle.SUBHEADING_SMALL,
        )
        // Each button overrides the column's horizontal alignment with its own Alignment.End, so
        // the buttons can sit differently from the two texts.
        UULAButtonGhost(
            onClick = onPositiveClicked,
            text = stringResource(R.string.manage_my_bookmarks),
            modifier = Modifier
                .padding(top = verticalSpacing)
                .align(Alignment.End)
        )
        // Cancel only calls onNegativeClicked; nothing here closes the dialog, so that is left to
        // the callback.
        UULAButtonGhost(
            onClick = onNegativeClicked,
            text = stringResource(R.string.cancel),
            modifier = Modifier
                .padding(top = verticalSpacing)
                .align(Alignment.End)
        )
    }
}
