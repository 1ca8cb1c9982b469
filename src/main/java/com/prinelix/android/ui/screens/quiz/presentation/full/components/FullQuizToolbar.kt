/*
 * Draws the full quiz's top bar: the shared toolbar with a close button and a small title, the
 * quiz timer at its end, and under it the quiz progress bar. The timer slot is kept while
 * isTimerSpaceVisible holds even when the timer itself is hidden, so the title does not jump.
 * Without a progress state no bar is drawn.
 */
package com.prinelix.android.ui.screens.quiz.presentation.full.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.SpacingL
import com.prinelix.android.ui.common.widjets.compose.SpacingXl
import com.prinelix.android.ui.common.widjets.compose.UULATextView
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizProgressBarState
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizTimerState
import com.prinelix.android.ui.screens.quiz.domain.dto.TimerValue

/** Shown in the timer slot for a quiz without a time limit. */
private const val INFINITY_SIGN = "\u221E"

@Composable
fun FullQuizToolbar(
    title: String?,
    timerState: QuizTimerState,
    progressState: QuizProgressBarState?,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            UULAToolbar(
                modifier = Modifier.weight(1f),
                startButton = ToolbarButton.closeButton(onClick = onCloseClick),
                title = ToolbarTitle.SmallTitle(text = title),
            )
            if (timerState.isTimerSpaceVisible || timerState.isTimerVisible) {
                Box(modifier = Modifier.padding(end = SpacingL), contentAlignment = Alignment.Center) {
                    if (timerState.isTimerVisible) {
                        val value = timerState.timerValue
                        UULATextView(
                            text = if (value is TimerValue.Time) value.formattedTime else INFINITY_SIGN,
                            fontStyle = FontStyle.CAPTION_NUMERIC,
                            maxLines = 1,
                            color = Colors.TextBasicSecondary,
                            textAlign = TextAlign.End,
                        )
                    }
                }
            }
        }
        progressState?.let { state ->
            // The progress is a fraction of 1 of the quiz passed.
            LinearProgressIndicator(
                progress = { state.progress.coerceIn(0f, 1f) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = SpacingXl),
                color = Colors.BackgroundBrandPrimary.value,
                trackColor = Colors.UtilityOpacityLighten012.value,
            )
        }
    }
}
