/*
 * Renders the input of a fill-in-the-blank (complex) answer. While activeFillBlankInput holds a
 * value, a one-line field opens above the keyboard with the blank's placeholder, a numeric
 * keyboard for NUMERIC blanks and a text keyboard otherwise. Enter sends ComplexAnswerEntered,
 * closing the keyboard sends ComplexAnswerInputKeyboardHidden and a tap on the space above the
 * field sends ComplexAnswerInputDismissed; each carries or drops the text typed so far. Once the
 * state becomes null, the keyboard is hidden and the field is dropped.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.sp
import com.prinelix.android.arch.utils.rememberImeVisible
import com.prinelix.android.models.lesson.quiz.ComplexTextAnswerKind
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.SpacingL
import com.prinelix.android.ui.common.widjets.compose.SpacingXl
import com.prinelix.android.ui.common.widjets.compose.UULATextView
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.paddingWithWindowInsets
import com.prinelix.android.ui.screens.quiz.domain.dto.ActiveFillBlankInputData
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizUIEvent
import com.prinelix.android.ui.screens.quiz.presentation.base.QuizViewState

@Composable
fun ComplexAnswerInput(viewState: () -> QuizViewState, onUIEvent: (QuizUIEvent) -> Unit) {
    val activeInput = viewState().activeFillBlankInput.collectAsState()
    val localKeyboardController = LocalSoftwareKeyboardController.current
    if (activeInput.value == null) {
        LaunchedEffect(true) {
            localKeyboardController?.hide()
        }
    }
    activeInput.value?.let { input ->
        // Keyed on the blank, so opening another blank starts a fresh field.
        androidx.compose.runtime.key(input.index) {
            ComplexAnswerInputField(input, onUIEvent)
        }
    }
}

@Composable
fun ComplexAnswerInputField(input: ActiveFillBlankInputData, onEvent: (QuizUIEvent) -> Unit) {
    val currentText = remember { mutableStateOf("") }
    val focusRequester = remember { FocusRequester() }
    val isImeVisible = rememberImeVisible()
    // Only a visible-to-hidden transition counts, not a keyboard that starts hidden.
    val isKeyboardShownPrevious = remember { mutableStateOf(isImeVisible.value) }

    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    LaunchedEffect(isImeVisible.value) {
        if (!isImeVisible.value && isKeyboardShownPrevious.value) {
            onEvent(QuizUIEvent.ComplexAnswerInputKeyboardHidden(currentText.value.trim()))
        }
        isKeyboardShownPrevious.value = isImeVisible.value
    }

    Column(Modifier.fillMaxSize().paddingWithWindowInsets(), verticalArrangement = Arrangement.Bottom) {
        // The space above the field dismisses the input.
        Box(
            Modifier
                .fillMaxWidth()
                .weight(1f)
                .clickableWithoutRipple(onClick = { onEvent(QuizUIEvent.ComplexAnswerInputDismissed) })
        )
        Box(
            Modifier
                .fillMaxWidth()
                .background(Colors.BackgroundElevation1.value, RectangleShape)
                .padding(horizontal = SpacingXl, vertical = SpacingL)
        ) {
            if (currentText.value.isEmpty()) {
                UULATextView(
                    text = input.placeholder,
                    fontStyle = FontStyle.BODY_REGULAR,
                    maxLines = 1,
                    color = Colors.TextBasicTertiary,
                )
            }
            BasicTextField(
                value = currentText.value,
                onValueChange = { currentText.value = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester),
                singleLine = true,
                textStyle = TextStyle(color = Colors.TextBasicMain.value, fontSize = 16.sp),
                cursorBrush = SolidColor(Colors.BackgroundBrandPrimary.value),
                keyboardOptions = KeyboardOptions(
                    keyboardType = if (input.kind == ComplexTextAnswerKind.NUMERIC) KeyboardType.Number else KeyboardType.Text,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(
                    onDone = { onEvent(QuizUIEvent.ComplexAnswerEntered(currentText.value.trim())) }
                ),
            )
        }
    }
}
