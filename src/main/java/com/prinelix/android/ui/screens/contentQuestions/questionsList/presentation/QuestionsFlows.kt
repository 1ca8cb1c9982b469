/*
 * Holds the questions list screen's state and event streams and assembles them into one
 * QuestionsViewState. Compose state (selection, skeleton rows), coroutine flows (loading, top bar
 * events, single events) and plain mutable fields sit side by side. The view state gets references
 * to these same objects, so writes made here reach whoever reads it. Bottom-sheet settings come
 * from the args flow through a small mapping flow. viewState is built during
 * construction, so every property it reads must be declared above it, or it would see null.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation

import androidx.compose.material3.SheetValue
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
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionListItemDto
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionsListSkeleton
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

class QuestionsFlows(
    savedStateHandle: SavedStateHandle,
    isCreatingQuestion: StateFlow<Boolean>,
    val userFlow: StateFlow<User?>,
    isOpen: () -> Boolean,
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

    val events: MutableSharedFlow<QuestionButtonScript?> = createStickyFlow()

    /** Whether the list holds no question; read by the view state's empty-state flow. */
    val emptyState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** Set by the view model once it exists; the view state's loadMore calls it. */
    var onLoadMore: () -> Unit = {}

    val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val singleEvents = SingleEventFlow<Unit>()

    override val argsKey: String = simpleNameOf(QuestionsArgs::class)

    val actionEvents = SingleEventFlow<Any>()

    /**
     * Starts empty, unlike the fixed skeleton list built in viewState; as a SnapshotStateList,
     * changes to it recompose the Compose code that reads it.
     */
    val skeletonItems: SnapshotStateList<QuestionListItemDto> = SnapshotStateList()

    /**
     * The sheet position the screen shows, set from each bottom-sheet settings emission.
     */
    val selectedItem: MutableState<SheetValue> = mutableStateOf(SheetValue.Expanded)

    val bottomSheetSettingsFlow: Flow<BottomSheetSettings?> = QuestionsFlowsBottomSheetSettingsFlow(
        savedStateHandle.getStateFlow<QuestionsArgs?>(argsKey, null)
    )

    /**
     * Built once here; its lambdas read args and onLoadMore at call time.
     */
    override val viewState: QuestionsViewState = run {
        // Twelve placeholder rows shown while the questions load
        val skeletonQnAItems = buildList {
            // Indices 0 through 11, passed to each placeholder row in order.
            for (i in 0 until 12) {
                add(QuestionsListSkeleton.QnA(i))
            }
        }.toImmutableList()
        QuestionsViewState(
            emptyState,
            events,
            userFlow,
            loadingState,
            actionEvents,
            { args },
            skeletonQnAItems,
            skeletonItems,
            selectedItem,
            singleEvents.map { true },
            { onLoadMore() },
            isCreatingQuestion,
            isOpen
        )
    }

    /**
     * Read once at construction: it is null if no user is present at that moment, and later
     * userFlow emissions do not update it.
     */
    val userId: String? = userFlow.value?.id

}
