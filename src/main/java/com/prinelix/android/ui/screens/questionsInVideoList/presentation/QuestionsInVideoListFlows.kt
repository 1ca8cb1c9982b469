/*
 * Holds the flows behind the questions-in-video list view model and reads its args from saved
 * state under the args class's simple name. The screen state starts null, so the screen draws an
 * empty surface until a state is set. The Int event flow is handed to the view state, so its
 * emissions reach the layout through viewState().events.
 */
package com.prinelix.android.ui.screens.questionsInVideoList.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.screens.questionsInVideoList.data.dto.QuestionsInVideoListArgs
import com.prinelix.android.ui.screens.questionsInVideoList.presentation.components.QuestionInVideoListScreenState
import kotlinx.coroutines.flow.MutableStateFlow

class QuestionsInVideoListFlows(savedStateHandle: SavedStateHandle) : CommonViewModelFlows<QuestionsInVideoListViewState, QuestionsInVideoListArgs>(savedStateHandle) {

    internal val stateFlow = MutableStateFlow<QuestionInVideoListScreenState?>(null)

    val eventFlow = SingleEventFlow<Int?>()

    override val argsKey: String = simpleNameOf(QuestionsInVideoListArgs::class)

    override val viewState = QuestionsInVideoListViewState(eventFlow, stateFlow)

}
