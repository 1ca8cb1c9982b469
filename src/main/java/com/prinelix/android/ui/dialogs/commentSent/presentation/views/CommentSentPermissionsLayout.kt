/*
 * A composable lambda renders the permissions version of the comment-sent content inside the
 * dialog styling.
 */
package com.prinelix.android.ui.dialogs.commentSent.presentation.views

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.prinelix.android.arch.utils.ext.dialogBackground

/**
 * Background comes before padding, so the insets sit inside the background, and both button
 * callbacks do nothing.
 */
internal val commentSentPermissionsLayout: @Composable () -> Unit = {
    CommentSentPermissionsContent(
        modifier = dialogBackground()
            .padding(horizontal = 16.dp, vertical = 24.dp),
        onPermissionsClicked = {},
        onDeclineClicked = {},
    )
}
