/*
 * Renders the questions-in-video list in a surface with rounded top corners and passes state and
 * events through lambdas. The outer overload turns the view model into a state getter and a
 * remembered onUIEvent reference. The inner one collects the state and shows the layout only once
 * a screen state exists.
 */
package com.prinelix.android.ui.screens.questionsInVideoList.presentation

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.screens.questionsInVideoList.data.dto.QuestionsInVideoUIEvent
import com.prinelix.android.ui.screens.questionsInVideoList.presentation.components.QuestionInVideoListLayout

@Composable
fun QuestionsInVideoListScreen(
    viewModel: () -> QuestionsInVideoListViewModel,
) {
    // Remembered per viewModel, so recompositions pass the same getter instance instead of a new
    // lambda.
    val viewState = remember(viewModel) { { viewModel().viewState } }
    val model = viewModel()
    QuestionsInVideoListScreen(
        viewState = viewState,
        onUIEvent = remember(model) { model::onUIEvent },
    )
}

@Composable
fun QuestionsInVideoListScreen(
    viewState: () -> QuestionsInVideoListViewState,
    onUIEvent: (QuestionsInVideoUIEvent) -> Unit
) {
    val screen by viewState().state.collectAsState()
    Surface(
        shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
        color = Colors.BackgroundElevation2.value
    ) {
        screen?.let { screen ->
            QuestionInVideoListLayout(
                data = screen,
                scrollEvent = remember(viewState) { { viewState().events } },
                onCloseClicked = remember(onUIEvent) { { onUIEvent(QuestionsInVideoUIEvent.BackPressed) } }
            )
        }
    }
}
