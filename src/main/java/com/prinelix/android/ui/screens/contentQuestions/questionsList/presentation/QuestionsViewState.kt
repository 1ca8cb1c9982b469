/*
 * Holds everything the questions screen reads. Observable values such as empty state, button
 * script, user, loading, errors and the creating flag come as flows. The items, skeleton and sheet
 * state are plain values. Args, paging and the Q&A check are lambdas, so each call reads the
 * current value rather than one captured when this object was built.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation

import androidx.compose.runtime.State
import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionButtonScript
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

class QuestionsViewState(
    val emptyStateVisible: StateFlow<Boolean>,
    val buttonScript: Flow<QuestionButtonScript?>,
    val user: StateFlow<*>,
    val isLoadingFlow: Flow<Boolean>,
    val errorEvents: Flow<*>,
    val argsProvider: () -> QuestionsArgs?,
    val skeleton: ImmutableList<*>,
    val questionsListItemsDto: List<*>,
    val bottomSheetState: State<*>,
    val hideBottomSheetEvent: Flow<Boolean?>,
    val loadMore: () -> Unit?,
    val isCreatingQuestion: StateFlow<*>,
    val isQAOpened: () -> Boolean,
): CommonViewState()
