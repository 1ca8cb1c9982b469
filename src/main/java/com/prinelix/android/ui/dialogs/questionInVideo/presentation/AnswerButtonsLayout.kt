/*
 * Lays out the two answer option buttons for a question in a video, either side by side or
 * stacked, depending on device type and orientation. The caller supplies both button states and
 * the click callbacks. The layout only chooses the arrangement and spacing. A private preview
 * renders two pending answers with the default callbacks.
 */
package com.prinelix.android.ui.dialogs.questionInVideo.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.prinelix.android.ui.common.widjets.compose.isLandscape
import com.prinelix.android.ui.common.widjets.compose.isTablet

/**
 * В виде слоя для размещения кнопок с вариантами ответов.
 */
@Composable
fun AnswerButtonsLayout(
    states: AnswerButtonsStates,
    callbacks: AnswersButtonsCallbacks = AnswersButtonsCallbacks(),
    vertical: Boolean = false,
    modifier: Modifier = Modifier,
) {
    val elementsMargin = 12.dp
    // Tablets get 24 dp of outer padding and phones get 16 dp.
    val layoutPadding = when (isTablet()) {
        false -> 16.dp
        true -> 24.dp
    }
    val firstAnswerState = states.firstButtonState
    val secondAnswerState = states.secondButtonState
    // Only a phone in landscape, with vertical left false, puts the buttons in a row. Tablets
    // always stack them, and so does vertical = true.
    if (isLandscape() && !isTablet() && !vertical) {
        Row(modifier = modifier.padding(layoutPadding).fillMaxWidth()) {
            AnswerOption(
                state = firstAnswerState,
                onClick = callbacks.onFirstAnswerClicked,
                modifier = Modifier.weight(1f).padding(end = elementsMargin),
            )
            AnswerOption(
                state = secondAnswerState,
                onClick = callbacks.onSecondAnswerClicked,
                modifier = Modifier.weight(1f),
            )
        }
    } else {
        Column(
            modifier = modifier.padding(layoutPadding).fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(elementsMargin)
        ) {
            AnswerOption(
                state = firstAnswerState,
                onClick = callbacks.onFirstAnswerClicked,
                modifier = Modifier.fillMaxWidth(),
            )
            AnswerOption(
                state = secondAnswerState,
                onClick = callbacks.onSecondAnswerClicked,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

@Composable
private fun AnswerButtonsLayoutPreview() {
    AnswerButtonsLayout(
        states = AnswerButtonsStates(
            firstButtonState = AnswerOptionState(
                "Pending answer 1"
            ),
            secondButtonState = AnswerOptionState(
                "Pending answer 2"
            ),
        )
    )
}
