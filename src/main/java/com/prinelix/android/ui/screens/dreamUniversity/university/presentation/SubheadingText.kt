/*
 * Draws the college-choice subheading string on one full-width line, centered, in the secondary
 * text color, with bottomSpacing below it.
 */
package com.prinelix.android.ui.screens.dreamUniversity.university.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.bottomSpacing

@Composable
internal fun SubheadingText() {
    FontText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = bottomSpacing),
        text = stringResource(R.string.college_choice_subheading),
        fontStyle = FontStyle.SUBHEADING_REGULAR,
        textAlign = TextAlign.Center,
        color = Colors.TextBasicSecondary
    )
}
