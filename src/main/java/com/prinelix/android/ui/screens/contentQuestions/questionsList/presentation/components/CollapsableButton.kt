/*
 * Draws the floating create-question button over the questions bottom sheet. The button collapses
 * or expands from scroll position, auto-expand and empty state, and it moves vertically with the
 * sheet. It shows only after the view state emits a visible button script. A tap sends a
 * create-question event upward.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components

import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.systemGestureExclusion
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.prinelix.android.arch.utils.ext.observeScaffoldOffset
import com.prinelix.android.arch.utils.ext.pxToDp
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.buttons.collapsable.CollapsableButtonArgs
import com.prinelix.android.ui.common.widjets.compose.buttons.collapsable.CollapsableButtonState
import com.prinelix.android.ui.common.widjets.compose.buttons.collapsable.UULACollapsableButton
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionsUIEvent
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.QuestionsViewState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CollapsableButton(
    state: BottomSheetScaffoldState,
    listState: LazyListState,
    autoExpand: Boolean,
    modifier: Modifier,
    viewState: () -> QuestionsViewState,
    onUIEvent: (QuestionsUIEvent) -> Unit,
    ) {

    // Starts expanded, so the full button shows until the first effect run decides otherwise.
    val collapsableButtonState = remember {
        mutableStateOf(CollapsableButtonState.EXPANDED)
    }
    // Despite its name, this holds the vertical offset applied to the button, not a shadow size.
    val buttonShadowRadius = remember {
        mutableStateOf(16.dp)
    }

    val isEmpty = viewState().emptyStateVisible.collectAsState()
    val collapsableButton = viewState().buttonScript.collectAsState(null)
    // Wrapping the check in derivedStateOf means a scroll changes this value only when the list
    // crosses between item 0 and item 1. Scrolling within either side causes no recomposition.
    val isListScrolled = remember {
        derivedStateOf {
            listState.firstVisibleItemIndex > 0
        }
    }
    val screenHeightDp = LocalConfiguration.current.screenHeightDp.toFloat()

    // Re-runs only when one of these keys changes. The items list is a plain List and is not
    // observed, so it is read fresh at the start of each run.
    LaunchedEffect(isListScrolled.value, autoExpand, isEmpty.value) {
        val isListEmpty = viewState().questionsListItemsDto.isEmpty()
        // The button collapses when there are questions and either the list is at the top or
        // auto-expand is off. For example, with questions shown, auto-expand on and the first
        // visible index at 3, it expands. With the list at index 0 and questions shown, it
        // collapses whatever autoExpand is.
        collapsableButtonState.value = if (!isEmpty.value && (!isListScrolled.value || !autoExpand)) {
            CollapsableButtonState.COLLAPSED
        } else {
            // Expanding while items exist also requests the next page. In the empty state with no
            // items, no load is sent.
            if (!isListEmpty) {
                onUIEvent(QuestionsUIEvent.LoadMoreQuestions())
            }
            CollapsableButtonState.EXPANDED
        }
    }

    // Keeps the button above the sheet while it moves
    // The sheet's visible height is the screen height less the sheet's top offset.
    state.observeScaffoldOffset { offset ->
        buttonShadowRadius.value = ((screenHeightDp - offset.pxToDp()) - screenHeightDp).dp
    }
    // A null script draws nothing. A script marked not visible returns from the whole composable
    // before the button is built.
    collapsableButton.value?.let { collapsableButton ->
        if(!collapsableButton.isVisible) { return }
        // The offset follows the sheet: with a screen height of 800 and a visible sheet height of
        // 500, the button moves by -300dp.
        UULACollapsableButton(
            modifier = modifier
                .padding(bottom = 16.dp)
                .offset(y = buttonShadowRadius.value)
                .systemGestureExclusion(),
            args = CollapsableButtonArgs(
                56.dp,
                240.dp,
                40.dp,
                text = stringResource(id = collapsableButton.titleRes),
                textColor = Colors.TextBasicMain,
            ),
            state = collapsableButtonState.value
        ) {
            onUIEvent(QuestionsUIEvent.AskQuestionClicked)
        }
    }
}
