/*
 * Renders one exam-score text field that accepts only short decimal numbers and reports each
 * accepted edit as an ExamScore for its exam code. The shown text lives in remembered state keyed
 * by the exam code and seeded once from value. The change handler filters input, clamps scores
 * above 100, updates that state and then calls onInputChanged. The field shows supportingText
 * unless validationError holds a message.
 */
package com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.presentation.component

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextDirection
import com.prinelix.android.models.dreamUniversity.ExamScore
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.isLtr
import com.prinelix.android.ui.common.widjets.compose.roundedCornerShape
import com.prinelix.android.ui.common.widjets.compose.textField
import com.prinelix.android.ui.common.widjets.compose.textInput.EmptyTextToolbar
import kotlin.math.roundToInt

// Digits with an optional fraction of at most two places.
private val decimalPattern = """[\d]*[.]?[\d]{0,2}""".toRegex()

@Composable
fun SmartCalculatorInput(
    label: String?,
    examCode: String,
    supportingText: String? = null,
    onInputChanged: (ExamScore) -> Unit,
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester = remember(examCode) { FocusRequester() },
    isEnabled: Boolean = true,
    value: Double = 0.0,
    keyboardActions: KeyboardActions = remember(examCode) { KeyboardActions() },
    imeAction: ImeAction = ImeAction.Next,
) {
    // Keyed on the exam code, so the text is built from value only on first composition or when
    // examCode changes; a later change to value alone does not replace what is shown.
    val textState = remember(key1 = "code_$examCode") {
        mutableStateOf(
            TextFieldValue(
                when {
                    // Zero shows as an empty field, whole numbers drop the fraction (101.0 becomes
                    // "101") and others keep toString, so 87.22 stays "87.22".
                    value == 0.0 -> ""
                    value % 1 == 0.0 -> value.roundToInt().toString()
                    else -> value.toString()
                },
            ),
        )
    }

    val validationError = remember { mutableStateOf("") }

    // Only this field sees EmptyTextToolbar as its LocalTextToolbar; the rest of the composition
    // keeps its own.
    CompositionLocalProvider(LocalTextToolbar provides EmptyTextToolbar) {
        textField(
            modifier = modifier
                .focusRequester(focusRequester)
                .testTag("exam_input_$examCode"),
            value = textState.value,
            onValueChange = remember(textState, onInputChanged, examCode) {
                { input: TextFieldValue ->
                    val score = input.text.toDoubleOrNull() ?: 0.0
                    // Edits of six or more characters, or that fail decimalPattern, are dropped:
                    // state stays unchanged and no callback fires, so "12.345" and "100.00" are
                    // rejected while "99.99" is accepted.
                    if (input.text.length < 6 && input.text.matches(decimalPattern)) {
                        // Scores above 100 are clamped to 100.
                        val newValue = if (score > 100) {
                            // This expression always yields "100", replacing a typed "150" while
                            // copying the rest of input.
                            input.copy(text = if (100.0 % 1 == 0.0) 100.0.roundToInt().toString() else 100.0.toString())
                        } else input
                        textState.value = newValue
                        onInputChanged(ExamScore(examCode, if (score > 100) 100.0 else score))
                    }
                }
            },
            label = label,
            caption = if (validationError.value.isEmpty()) supportingText else validationError.value,
            isError = validationError.value.isNotEmpty(),
            enabled = isEnabled,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = imeAction,
            ),
            keyboardActions = keyboardActions,
            textDirection = when (isLtr()) {
                true -> TextDirection.Ltr
                false -> TextDirection.Rtl
            },
            shape = Radius.RADIUS_X2.roundedCornerShape(),
            maxLines = 1,
        )
    }
}
