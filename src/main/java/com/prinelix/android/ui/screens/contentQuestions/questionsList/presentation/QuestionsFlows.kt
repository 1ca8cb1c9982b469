/*
 * Holds the questions list screen's state and event streams and assembles them into one
 * QuestionsViewState. Compose state (selection, skeleton rows), coroutine flows (loading, top bar
 * events, single events) and plain mutable fields sit side by side. The view state gets references
 * to these same objects, so writes made here reach whoever reads it. Toolbar and bottom-sheet
 * settings come from the args flow through two small mapping flows. viewState is built during
 * construction, so every property it reads must be declared above it, or it would see null.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.arch.utils.ext.createStickyFlow
import com.prinelix.android.models.contentQuestion.ContentQuestion
import com.prinelix.android.models.user.User
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.BottomSheetSettings
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionButtonScript
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionsListSkeleton
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class QuestionsFlows(
    savedStateHandle: SavedStateHandle,
    argsProvider: StateFlow<QuestionsArgs>?,
    val userFlow: StateFlow<User?>,
    val onBack: (() -> Unit)?,
) : CommonViewModelFlows<QuestionsViewState, QuestionsArgs>(savedStateHandle) {

    /**
     * These plain vars are not observable: changing them notifies neither Compose nor any flow, so
     * readers see new values only when they next read them.
     */
    var isRefreshing: Boolean = false

    var hasMore: Boolean = false

    var pendingText: String? = null

    var selectedButtonScript: QuestionButtonScript? = null

    var selectedQuestion: ContentQuestion? = null

    val events: MutableSharedFlow<QuestionsTopBarEvent> = createStickyFlow()

    val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val singleEvents = SingleEventFlow<QuestionsSingleEvent>()

    override val argsKey: String = simpleNameOf(QuestionsArgs::class)

    val actionEvents = SingleEventFlow<QuestionsSingleEvent>()

    /**
     * Starts empty, unlike the fixed skeleton list built in viewState; as a SnapshotStateList,
     * changes to it recompose the Compose code that reads it.
     */
    val skeletonItems: SnapshotStateList<QuestionsListSkeleton> = SnapshotStateList()

    /**
     * Set by the view state's question-click lambda and cleared by its single-event lambda, so it
     * keeps the last clicked question until the next single event is handled.
     */
    val selectedItem: MutableState<ContentQuestion?> = mutableStateOf(null)

    val bottomSheetSettingsFlow: Flow<BottomSheetSettings?> = QuestionsFlowsBottomSheetSettingsFlow(
        savedStateHandle.b(simpleNameOf(QuestionsArgs::class))
    )

    /**
     * Built once here; both lambdas capture selectedItem, so the view state and this class share
     * one selection.
     */
    override val viewState: QuestionsViewState = run {
        val toolbar = QuestionsFlowsToolbarFlow(
            savedStateHandle.b(simpleNameOf(QuestionsArgs::class))
        )
        // Twelve placeholder rows shown while the questions load
        val skeletonQnAItems = buildList {
            // Indices 0 through 11, passed to each placeholder row in order.
            for (i in 0 until 12) {
                add(QuestionsListSkeleton.QnA(i))
            }
        }.toImmutableList()
        QuestionsViewState(
            loadingState,
            events,
            userFlow,
            toolbar,
            bottomSheetSettingsFlow,
            { question: ContentQuestion -> selectedItem.value = question },
            skeletonQnAItems,
            skeletonItems,
            selectedItem,
            singleEvents,
            { _: QuestionsSingleEvent -> selectedItem.value = null },
            argsProvider,
            onBack
        )
    }

    /**
     * Read once at construction: it is null if no user is present at that moment, and later
     * userFlow emissions do not update it.
     */
    val userId: String? = userFlow.value?.id

}
