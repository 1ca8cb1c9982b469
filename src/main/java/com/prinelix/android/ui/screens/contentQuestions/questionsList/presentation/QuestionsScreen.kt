/*
 * Shows the content questions list. The view-model overload reads the view state and routes list
 * events to the view model's controllers; the list asks for the next page when its last item comes
 * into view. While the first page loads the skeleton rows stand in for the list.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import com.prinelix.android.ui.controllers.navigation.domain.Dialog
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionListItemDto
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionListUIEvent
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components.LoadingState
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components.QuestionsList

@Composable
fun QuestionsScreen(
    viewModel: () -> QuestionsViewModel
) {
    val model = viewModel()
    val viewState = remember(model) { { model.viewState } }
    val onUIEvent = remember(model) { { event: QuestionListUIEvent -> onQuestionListUIEvent(model, event) } }
    QuestionsScreen(viewState, onUIEvent)
}

@Composable
fun QuestionsScreen(
    viewState: () -> QuestionsViewState,
    onUIEvent: (QuestionListUIEvent) -> Unit
) {
    @Suppress("UNCHECKED_CAST")
    val items = viewState().questionsListItemsDto as List<QuestionListItemDto>
    val listState = rememberLazyListState()
    // Asks for the next page each time the last row becomes visible, and again when a loaded page
    // still leaves the last row in view (the row count is part of the key).
    LaunchedEffect(listState) {
        snapshotFlow {
            val total = listState.layoutInfo.totalItemsCount
            val lastVisible = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
            if (lastVisible >= 0 && lastVisible >= total - 1) total else -1
        }.collect { if (it >= 0) viewState().loadMore() }
    }
    Box(modifier = Modifier.fillMaxSize()) {
        QuestionsList(
            questionsListItemsDto = items,
            listState = listState,
            onUIEvent = onUIEvent
        )
        LoadingState(isLoadingState = items.isEmpty(), viewState = viewState)
    }
}

/**
 * Routes a list event to the controller member that handles it; events with no handler here are
 * ignored.
 */
internal fun onQuestionListUIEvent(viewModel: QuestionsViewModel, event: QuestionListUIEvent) {
    val controller = viewModel.contentQuestionController
    when (event) {
        is QuestionListUIEvent.EditQuestionClicked -> controller.editQuestion(event.question)
        is QuestionListUIEvent.DeleteQuestionClicked -> viewModel.viewModelFlows.run {
            // Kept until the confirmation dialog answers; onDialogResult deletes it on POSITIVE.
            selectedQuestion = event.question
            showDialog(Dialog.CONTENT_QUESTION_DELETE_CONFIRMATION)
        }
        is QuestionListUIEvent.ReactionLikeClicked -> event.question?.let(controller::likeOrRemoveReaction)
        is QuestionListUIEvent.ReactionDislikeClicked -> event.question?.let(controller::dislikeOrRemoveReaction)
        is QuestionListUIEvent.QuestionImageClicked -> controller.openQuestionImage(event.question)
        // reportQuestion opens the answer's full-screen image.
        is QuestionListUIEvent.AnswerImageClicked -> controller.reportQuestion(event.question)
        else -> Unit
    }
}
