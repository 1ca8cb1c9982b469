/*
 * Exposes the screen's two streams to the view: nullable question indices as events, and the
 * current screen state, which may be null.
 */
package com.prinelix.android.ui.screens.questionsInVideoList.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.screens.questionsInVideoList.presentation.components.QuestionInVideoListScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

class QuestionsInVideoListViewState(
    val events: Flow<Int?>,
    val state: StateFlow<QuestionInVideoListScreenState?>,
) : CommonViewState()
