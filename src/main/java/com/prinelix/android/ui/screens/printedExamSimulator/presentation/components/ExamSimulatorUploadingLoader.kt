/*
 * Draws the blocking screen shown while the paper uploads: a tinted full-size column with a
 * centred spinner and two captions. Only questionsCount varies, and it is formatted into the title
 * string. The composable holds no state and cannot dismiss itself, so the caller must stop
 * composing it once the upload ends.
 */
package com.prinelix.android.ui.screens.printedExamSimulator.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.spacingSmall
import com.prinelix.android.ui.common.widjets.compose.spacingLarge

/**
 * Fullscreen overlay with a progress indicator shown while the paper is uploading.
 */
@Composable
fun ExamSimulatorUploadingLoader(questionsCount: Int) {
    // The background modifier comes before fillMaxSize, yet it still covers the full area
    // fillMaxSize gives the column, so the tint spans everything behind the captions.
    Column(
        modifier = Modifier
            .background(Colors.UtilityOpacityDarken08.value, RectangleShape)
            .fillMaxSize()
            // No-op click consumes touches so the content underneath stays inactive.
            .clickable(
                onClick = {},
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // No progress value is passed, so the indicator spins indefinitely rather than showing how
        // much of the upload is done.
        CircularProgressIndicator(
            modifier = Modifier.size(40.dp),
            color = Colors.BackgroundBrandPrimary.value,
        )

        // The top padding separates the title from the spinner, and the bottom padding separates
        // it from the body text. questionsCount is the format argument of this string.
        FontText(
            text = stringResource(R.string.uploading_your_paper_title, questionsCount),
            fontStyle = FontStyle.CAPTION_MEDIUM,
            modifier = Modifier.padding(top = spacingLarge, bottom = spacingSmall),
        )

        // The body text takes no arguments, and its horizontal padding keeps longer lines away
        // from the screen edges.
        FontText(
            text = stringResource(R.string.uploading_your_paper_text),
            fontStyle = FontStyle.CAPTION_MEDIUM,
            modifier = Modifier.padding(horizontal = spacingLarge),
        )
    }
}
