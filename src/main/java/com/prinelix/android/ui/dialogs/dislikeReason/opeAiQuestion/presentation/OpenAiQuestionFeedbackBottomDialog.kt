/*
 * Renders a bottom sheet where the user picks dislike reasons and can type a message, with state
 * held in a Hilt-injected view model. Composed state is read from the view model's flows; clicks
 * and text changes go back to view-model methods.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.opeAiQuestion.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import com.prinelix.android.models.lesson.quiz.OpenResponseAiFeedbackReason
import com.prinelix.android.ui.common.widjets.compose.defaultSpacing
import com.prinelix.android.ui.dialogs.dislikeReason.common.presentation.components.DislikeReasonContent
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.textField
import com.prinelix.android.ui.common.widjets.compose.spacing
import com.prinelix.android.ui.dialogs.dislikeReason.common.presentation.DislikeReasonBottomSheetDialog

@AndroidEntryPoint(DislikeReasonBottomSheetDialog::class)
class OpenAiQuestionFeedbackBottomDialog :
    Hilt_OpenAiQuestionFeedbackBottomDialog<OpenResponseAiFeedbackReason, OpenAiQuestionFeedbackViewState, OpenAiQuestionFeedbackViewModel>() {

    /**
     * Scoped to this dialog fragment, so it survives configuration changes but not dismissal.
     */
    private val feedbackViewModel: OpenAiQuestionFeedbackViewModel by viewModels()

    override fun onViewReady() {
        bindViewModel(feedbackViewModel, true)
    }

    @Composable
    override fun ModalContent() {
        // The cast throws ClassCastException if the bound view model exposes any other state type.
        val viewState = boundViewModel.viewState
        // Each collected flow triggers recomposition when it emits.
        val selectedReasons by viewState.selectedReasons.collectAsState()
        val messageInputVisible by viewState.messageInputVisible.collectAsState()
        val editable by viewState.editable.collectAsState()

        // Submit is always enabled and loading is always off here, whatever the selection; the
        // reasons list is read once, not observed.
        DislikeReasonContent(
            reasons = viewState.reasons,
            selectedReasons = selectedReasons,
            onReasonClicked = { boundViewModel.toggleReason(it.reasonEnum) },
            onCloseClicked = ::dismissAllowingStateLoss,
            onSubmitClicked = boundViewModel::submitReasons,
            content = {
                MessageTextField(
                    isVisible = messageInputVisible,
                    showField = editable,
                    onTextChanged = boundViewModel::messageUpdated,
                    onDone = boundViewModel::submitReasons
                )
            },
            spacerHeight = defaultSpacing,
            allowEmptySubmit = true
        )
    }
}

/*
 * Renders a multi-line message input inside a column that slides in and out with animation. It
 * caps the text at 300 characters and reports each accepted edit to the caller through
 * onTextChanged. The text lives in local remembered state, so the field owns its content and the
 * caller only receives plain strings. Any keyboard action, whichever one the IME sends, calls
 * onDone.
 */
@Composable
@Suppress("LongParameterList")
internal fun ColumnScope.MessageTextField(
    isVisible: Boolean,
    showField: Boolean,
    onTextChanged: (String) -> Unit,
    onDone: () -> Unit
) {
    // TextFieldValue is kept rather than a String so the selection can be moved when an edit is
    // refused. It is remembered outside AnimatedVisibility, so typed text survives the field being
    // hidden and shown again.
    val textFieldValue = remember { mutableStateOf(TextFieldValue("")) }

    AnimatedVisibility(visible = isVisible) {
        // The same action is used for every IME action
        val keyboardAction: KeyboardActionScope.() -> Unit = remember(onDone) {
            {
                // The lambda is remembered with onDone as its key, so it is only rebuilt when the
                // caller passes a new onDone.
                onDone()
            }
        }
        // The counter shows the characters left out of 300, so 120 typed characters display 180
        // and 300.
        textField(
            onValueChange = remember(onTextChanged, showField) {
                { it: TextFieldValue ->
                    // While showField is false every edit is dropped, so the field keeps its last
                    // value and the caller hears nothing.
                    if (showField) {
                        // An edit is accepted only if the whole resulting text is 300 characters
                        // or fewer. A paste that would reach 305 is refused entirely, not cut
                        // down.
                        if (it.text.length <= 300) {
                            textFieldValue.value = it
                            onTextChanged(it.text)
                        } else {
                            // A refused edit keeps the previous text and only changes the
                            // selection, so the counter and onTextChanged stay unchanged.
                            textFieldValue.value = textFieldValue.value.copy(
                                selection = TextRange(
                                    index = 300
                                )
                            )
                        }
                    }
                }
            },
            style = FontStyle.BODY_REGULAR,
            value = textFieldValue.value,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = spacing)
                .testTag("text_field"),
            label = stringResource(R.string.share_your_thought_placeholder),
            counter = stringResource(
                R.string.message_counter_template,
                300 - textFieldValue.value.text.length,
                300
            ),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
            keyboardActions = KeyboardActions(
                onDone = keyboardAction,
                onGo = keyboardAction,
                onNext = keyboardAction,
                onPrevious = keyboardAction,
                onSearch = keyboardAction,
                onSend = keyboardAction
            ),
            maxLines = 5,
            minLines = 3,
        )
    }
}
