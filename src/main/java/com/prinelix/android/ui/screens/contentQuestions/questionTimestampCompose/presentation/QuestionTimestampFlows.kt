/*
 * Holds the mutable state the timestamp functions write: text, error and a one-shot event stream.
 * maxSeconds is fixed when the object is built.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionTimestampCompose.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.screens.contentQuestions.questionTimestampCompose.domain.dto.QuestionTimestampArgs
import kotlinx.coroutines.flow.MutableStateFlow

class QuestionTimestampFlows(
    savedStateHandle: SavedStateHandle,
    val maxSeconds: Int?,
) : CommonViewModelFlows<QuestionTimestampViewState, QuestionTimestampArgs>(savedStateHandle) {

    /**
     * The key for the arguments is the simple class name of QuestionTimestampArgs.
     */
    override val argsKey: String = simpleNameOf(QuestionTimestampArgs::class)
    /**
     * Set by applyTimestampSeconds. Submission parses timestampText, not this value.
     */
    var currentSeconds: Int = 0

    val timestampText = MutableStateFlow("")
    val errorMessage = MutableStateFlow<String?>(null)

    val events = SingleEventFlow<Unit>()

    /**
     * The view state wraps these same flow instances as read-only types, so every write above is
     * visible to it.
     */
    override val viewState = QuestionTimestampViewState(
        events = events,
        timestampText = timestampText,
        errorMessage = errorMessage,
    )
}
