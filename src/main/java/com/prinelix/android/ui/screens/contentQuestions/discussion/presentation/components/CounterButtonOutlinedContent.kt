/*
 * Renders an outlined button whose click does nothing, showing counterValue three times with
 * colours chosen by CounterButtonState. In LOADING, positions up to the digit use GrayscaleWeak
 * and the rest use TextTertiary. Every other state uses TextPrimary throughout.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation.components

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.buttons.buttonHeightDefault

@Composable
fun DiscussionQuestionCounterButton(
    modifier: Modifier = Modifier,
    state: CounterButtonState = CounterButtonState.DEFAULT,
    counterValue: Char = '0',
) {
    // Height comes from buttonHeightDefault, width is capped at CounterButtonWidth, and the test tag lets
    // UI tests locate the button.
    OutlinedButton(
        onClick = {},
        modifier = modifier
            .height(buttonHeightDefault.dp)
            .widthIn(max = CounterButtonWidth)
            .testTag("questions_counter_button"),
    ) {
        Text(
            modifier = Modifier.weight(1f, fill = false),
            text = buildAnnotatedString {
                val maxLength = 3
                (1..maxLength).forEach { charIndex ->
                    val isAddedChar = charIndex >= counterValue.digitToInt() + 1
                    withStyle(
                        style = SpanStyle(
                            color = when (state) {
                                CounterButtonState.LOADING -> {
                                    if (isAddedChar) Colors.TextTertiary
                                    else Colors.GrayscaleWeak
                                }
                                else -> {
                                    Colors.TextPrimary
                                }
                            },
                        ),
                    ) {
                        // The same counterValue character is appended at every position, so '1'
                        // renders as "111", with the colour set per position.
                        append(counterValue)
                    }
                }
            },
            style = FontStyle.BuildersLabelMediumEmphasis,
        )
    }
}
