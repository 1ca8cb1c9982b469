/*
 * Shows the content questions list under its toolbar, with the ask-question button over it, inside
 * a bottom sheet when the args carry sheet settings (the empty-state image then fills the space
 * above the sheet) and full screen otherwise, as the discussion screen does. The view-model
 * overload reads the view state and routes list events to the view model's controllers and screen
 * events to its actions; the list asks for the next page when its last item comes into view. While
 * the first page loads the skeleton rows stand in for the list.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.prinelix.android.arch.utils.ext.observeScaffoldState
import com.prinelix.android.arch.utils.ext.pxToDpApp
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.controllers.navigation.domain.Dialog
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionListItemDto
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionListUIEvent
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionsUIEvent
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components.CollapsableButton
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components.EmptyState
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components.LoadingState
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components.QuestionsList
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components.QuestionsToolbar
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components.SimpleQuestionsToolbarCallback
import com.prinelix.android.ui.screens.contentQuestions.questionTimestampCompose.presentation.QuestionTimestamp

@Composable
fun QuestionsScreen(
    viewModel: () -> QuestionsViewModel
) {
    val model = viewModel()
    val viewState = remember(model) { { model.viewState } }
    val onUIEvent = remember(model) { { event: QuestionListUIEvent -> onQuestionListUIEvent(model, event) } }
    val onScreenEvent = remember(model) { { event: QuestionsUIEvent -> onQuestionsUIEvent(model, event) } }
    QuestionsScreen(viewState, onUIEvent, onScreenEvent)
}

@Composable
fun QuestionsScreen(
    viewState: () -> QuestionsViewState,
    onUIEvent: (QuestionListUIEvent) -> Unit,
    onScreenEvent: (QuestionsUIEvent) -> Unit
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
    val bottomSheetSettings = viewState().argsProvider()?.bottomSheetSettings
    val sheetValue = viewState().bottomSheetState.value as SheetValue
    // The same sheet rules as the discussion screen: null settings can't hide the sheet.
    val skipPartiallyExpanded =
        sheetValue != SheetValue.PartiallyExpanded && (bottomSheetSettings?.peekHeight ?: 1) <= 0
    val skipHiddenState = !(bottomSheetSettings?.isHideable ?: false)
    val density = LocalDensity.current
    val sheetState = rememberBottomSheetScaffoldState(
        remember(skipHiddenState, sheetValue) {
            SheetState(
                skipPartiallyExpanded = skipPartiallyExpanded,
                positionalThreshold = { with(density) { 56.dp.toPx() } },
                velocityThreshold = { with(density) { 125.dp.toPx() } },
                initialValue = sheetValue,
                skipHiddenState = skipHiddenState
            )
        }
    )
    // The button expands on scroll only while the sheet is fully open (always without a sheet).
    val isExpanded = remember { mutableStateOf(true) }
    sheetState.observeScaffoldState {
        if (bottomSheetSettings != null && it == SheetValue.Hidden) {
            onScreenEvent(QuestionsUIEvent.CloseQuestions(true))
        } else {
            isExpanded.value = bottomSheetSettings == null || it == SheetValue.Expanded
        }
    }
    // closeBottomSheet asks a hideable sheet to slide away; once hidden the screen closes.
    LaunchedEffect(sheetState) {
        viewState().hideBottomSheetEvent.collect { sheetState.bottomSheetState.hide() }
    }
    val toolbarCallback = remember(onScreenEvent) {
        object : SimpleQuestionsToolbarCallback() {
            override fun onBackPressed() = onScreenEvent(QuestionsUIEvent.CloseQuestions(false))
            override fun onClose() = onScreenEvent(QuestionsUIEvent.CloseSideBar)
        }
    }
    val content: @Composable () -> Unit = {
        Column(modifier = Modifier.fillMaxSize()) {
            viewState().argsProvider()?.toolbar?.let { QuestionsToolbar(it, false, toolbarCallback) }
            Box(modifier = Modifier.fillMaxSize().background(Colors.BackgroundElevation2.value, RectangleShape)) {
                QuestionsList(
                    questionsListItemsDto = items,
                    listState = listState,
                    onUIEvent = onUIEvent
                )
                LoadingState(isLoadingState = items.isEmpty(), viewState = viewState)
                CollapsableButton(sheetState, listState, isExpanded.value, Modifier, viewState, onScreenEvent)
            }
        }
    }
    Box(modifier = Modifier.fillMaxSize()) {
        bottomSheetSettings?.let { settings ->
            BottomSheetScaffold(
                sheetContent = { content() },
                modifier = Modifier.fillMaxSize(),
                scaffoldState = sheetState,
                sheetPeekHeight = settings.peekHeight.pxToDpApp().dp,
                sheetShape = RoundedCornerShape(topStart = Radius.RADIUS_X6.value, topEnd = Radius.RADIUS_X6.value),
                sheetContainerColor = Color.Transparent,
                sheetShadowElevation = 0.dp,
                sheetDragHandle = null,
                sheetSwipeEnabled = settings.userSwipeEnabled,
                containerColor = Color.Transparent,
                content = { EmptyState(sheetState, viewState) }
            )
        } ?: content()
    }
    // A video question's Edit raises the creating flag (saveAnswer): the timestamp sheet comes
    // first, as on the discussion screen, and its Next or Skip opens the message input.
    val isCreatingQuestion by viewState().isCreatingQuestion.collectAsState()
    if (isCreatingQuestion == true) {
        QuestionTimestamp(
            maxWidth = bottomSheetSettings?.maxWidth?.dp ?: LocalConfiguration.current.screenWidthDp.dp,
            courseId = viewState().argsProvider()?.courseId.orEmpty(),
            onDismiss = { onScreenEvent(QuestionsUIEvent.HideQuestionTimestampInput) }
        )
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

/**
 * Routes a screen event to the view model action that handles it: the ask button starts a new
 * question, back slides a hideable sheet away (closing at once otherwise), a hidden sheet or the
 * side bar's close button closes the questions; events with no handler here are ignored.
 */
internal fun onQuestionsUIEvent(viewModel: QuestionsViewModel, event: QuestionsUIEvent) {
    when (event) {
        is QuestionsUIEvent.AskQuestionClicked -> viewModel.tryCreateNewQuestion()
        is QuestionsUIEvent.CloseQuestions -> viewModel.closeBottomSheet(fromWeb = event.force)
        is QuestionsUIEvent.CloseSideBar -> viewModel.closeBottomSheet(fromWeb = true)
        is QuestionsUIEvent.LoadMoreQuestions -> viewModel.loadMoreQuestions(event.reload)
        // The hidden timestamp sheet clears the creating flag (isLoading reads it once).
        is QuestionsUIEvent.HideQuestionTimestampInput -> viewModel.contentQuestionController.isLoading()
        else -> Unit
    }
}
