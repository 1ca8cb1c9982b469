/*
 * Provides the centred title and description texts for the first-streak sheet. Each one appends a
 * fixed test tag to the caller's modifier.
 */
package com.prinelix.android.ui.dialogs.firstStreak.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign

import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText

@Composable
internal fun FirstStreakDescription(text: String, modifier: Modifier) {
    FontText(
        text = text,
        fontStyle = FontStyle.CAPTION_MEDIUM,
        textAlign = TextAlign.Center,
        modifier = modifier.testTag("firstStreakDescription"),
        color = Colors.TextBasicSecondary
    )
}

@Composable
internal fun FirstStreakTitle(text: String, modifier: Modifier = Modifier) {
    FontText(
        text = text,
        fontStyle = FontStyle.HEADING_REGULAR,
        textAlign = TextAlign.Center,
        modifier = modifier.testTag("firstStreakTitle")
    )
}
