/*
 * Renders a quiz answer text input that reports edits and submission as QuizUIEvents.
 * OpenAiAnswerInput collects the open-answer input state: while it holds a string, it shows
 * OpenAiAnswerInputField seeded with that string. Once the state becomes null, it hides the
 * software keyboard and drops the field. The field keeps its own copy of the text and forwards
 * each edit. It submits on the send button, on a tap on the strip above the input, or when the keyboard
 * closes. While the input is focused, a top bar is shown whose action clears that focus flag.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.unit.dp

import com.prinelix.android.arch.utils.rememberImeVisible
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.SimpleMessageInputListener
import com.prinelix.android.ui.common.widjets.compose.UULAMessageInputCompose
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.isLandscape
import com.prinelix.android.ui.common.widjets.compose.paddingWithWindowInsets
import com.prinelix.android.ui.common.widjets.compose.textInput.EmptyTextToolbar
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizUIEvent
import com.prinelix.android.ui.screens.quiz.presentation.base.QuizViewState
import com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent.OpenAiAnswerQuestionTopBar

import java.time.Duration

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.time.delay

@Composable
fun OpenAiAnswerInput(viewState: () -> QuizViewState, onUIEvent: (QuizUIEvent) -> Unit) {
    // The collected value does two jobs: null ends input, and a string becomes the field's
    // starting text.
    val timeLeftState = viewState().openAiAnswerInput.collectAsState()
    val localKeyboardController = LocalSoftwareKeyboardController.current
    if (timeLeftState.value == null) {
        // The key is constant, so the keyboard is hidden once each time the null branch enters
        // composition, not on every recomposition.
        LaunchedEffect(true) {
            localKeyboardController?.hide()
        }
    }
    timeLeftState.value?.let { left ->
        OpenAiAnswerInputField(left, onUIEvent)
    }
}

@Composable
fun OpenAiAnswerInputField(text: String, onEvent: (QuizUIEvent) -> Unit) {
    // Unkeyed remember reads the text only on first composition, so later changes to the incoming
    // string do not reset what the user typed.
    val currentText = remember { mutableStateOf(text) }
    val textIsFocused = remember { mutableStateOf(false) }

    val isLandscape = isLandscape()
    val isImeVisible = rememberImeVisible()
    // Holds the previous IME visibility, so only a visible-to-hidden transition submits, not a
    // keyboard that starts hidden.
    val isKeyboardShownPrevious = remember { mutableStateOf(isImeVisible.value) }
    val lastKeyboardOpenOperation = remember { mutableStateOf<Job?>(null) }
    // Rotation can hide the keyboard, so a changed orientation keeps that hiding from counting as
    // a submission.
    val lastIsLandscape = remember { mutableStateOf(isLandscape) }

    val scope = rememberCoroutineScope()
    // Submits the answer shortly after the keyboard is closed, unless the orientation changed meanwhile.
    LaunchedEffect(isImeVisible.value, isLandscape) {
        // Reopening the keyboard or rotating within 600 ms cancels a pending submission.
        lastKeyboardOpenOperation.value?.cancel()
        if (!isImeVisible.value && isKeyboardShownPrevious.value && lastIsLandscape.value == isLandscape) {
            // The job runs in the composable's scope, so restarting the effect does not cancel it;
            // the manual cancel above does that instead.
            lastKeyboardOpenOperation.value = scope.launch {
                delay(Duration.ofMillis(600))
                onEvent(QuizUIEvent.OpenAiAnswerInputEntered)
            }
        }
        // These values update after the check, so the next run compares against this run's state.
        isKeyboardShownPrevious.value = isImeVisible.value
        lastIsLandscape.value = isLandscape
    }

    Column(Modifier.fillMaxSize().paddingWithWindowInsets(), verticalArrangement = Arrangement.Bottom) {

        // This weighted filler takes the leftover height above the input, and a tap on it sends
        // the freeze event.
        Box(Modifier
            .fillMaxWidth(1f)
            .weight(1f)
            .clickableWithoutRipple(onClick = { onEvent(QuizUIEvent.OpenAiAnswerFreezeClicked) })
        )

        // A tap on this 100 dp strip directly above the input submits the answer, the same as
        // the send button.
        Box(modifier = Modifier
            .fillMaxWidth(1f)
            .height(100.dp)
            .clickableWithoutRipple(onClick = { onEvent(QuizUIEvent.OpenAiAnswerInputEntered) })
        )
        Row (Modifier
            .fillMaxWidth(1f)
            .background(Colors.BackgroundElevation1.value, RectangleShape), verticalAlignment = Alignment.Bottom) {

            Box {
                CompositionLocalProvider(LocalTextToolbar provides EmptyTextToolbar) {
                    UULAMessageInputCompose(Modifier.fillMaxWidth(1f), currentText.value, 800, 0, 1300, isMultiline = true, maxLines = Integer.MAX_VALUE, enabled = true, sendIconRes = 2131231339, sendEnabled = true, listener = object : SimpleMessageInputListener() {
                        override fun onTextChanged(text: String) {
                            // The text is stored as typed, and the event gets a trimmed copy:
                            // typing "hi " stores "hi " but sends "hi".
                            currentText.value = text
                            onEvent(QuizUIEvent.OpenAiAnswerInputTextChanged(currentText.value.trimEnd()))
                        }

                        override fun onFocusRequested() {
                            textIsFocused.value = true
                        }

                        override fun onSendClick() {
                            onEvent(QuizUIEvent.OpenAiAnswerInputEntered)
                        }
                    })
                }
                // Only onFocusRequested sets this flag, and only the top bar's action clears it.
                if (textIsFocused.value) {
                    OpenAiAnswerQuestionTopBar(
                        action = { textIsFocused.value = false },
                        onEvent = onEvent,
                    )
                }
            }

        }


    }
}
