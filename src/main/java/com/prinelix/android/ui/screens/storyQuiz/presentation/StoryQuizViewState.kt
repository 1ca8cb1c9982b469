/*
 * Exposes the story quiz screen to the UI as a read-only state flow plus the answer flow. The
 * answer flow is typed as FusibleFlow, which needs the InternalCoroutinesApi opt-in.
 */
package com.prinelix.android.ui.screens.storyQuiz.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizScreenState
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.internal.FusibleFlow

@OptIn(InternalCoroutinesApi::class)
class StoryQuizViewState(
    val state: StateFlow<StoryQuizScreenState>,
    val answerFlow: FusibleFlow<AnswerPayload>
) : CommonViewState()
