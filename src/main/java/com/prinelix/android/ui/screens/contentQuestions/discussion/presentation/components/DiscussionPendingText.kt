/*
 * Shows a question's pending-status caption in small caption style and the accent info colour,
 * using the string resource for the pending status.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText

@Composable
fun DiscussionPendingText() {
    FontText(
        modifier = Modifier
            .testTag("question_pending_text"),
        text = stringResource(R.string.question_status_pending),
        fontStyle = FontStyle.CAPTION_SMALL,
        color = Colors.TextAccentInfo,
    )
}
