/*
 * Holds the observable state for the discussion screen and bundles it into one
 * DiscussionViewState. The initial bottom-sheet position comes from the navigation args. The
 * title, loading and error flows start with defaults and are written by whoever holds this object.
 * The view state exposes setters as lambdas, so sheet changes and error dismissal from the UI
 * write back into sheetValueFlow and errorFlow here.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation

import androidx.compose.material3.SheetValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.R
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.models.contentQuestion.ContentQuestion
import com.prinelix.android.models.user.User
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.screens.contentQuestions.discussion.domain.dto.DiscussionArgs
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionsListSkeleton
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

class DiscussionFlows(
    savedStateHandle: SavedStateHandle,
    questionsFlow: StateFlow<ContentDiscussionState>,
    val currentUser: StateFlow<User?>
) : CommonViewModelFlows<DiscussionViewState, DiscussionArgs>(savedStateHandle) {

    override val argsKey: String = simpleNameOf(DiscussionArgs::class)

    var currentQuestion: ContentQuestion? = null
    var pendingQuestions: ArrayList<ContentQuestion> = arrayListOf()
    val skeletonItems: SnapshotStateList<QuestionsListSkeleton.QnA> = mutableStateListOf()

    // Флоу состояния bottom sheet
    val sheetValueFlow: MutableStateFlow<SheetValue> = MutableStateFlow(
        value = when (val settings = args?.bottomSheetSettings) {
            // With no sheet settings, the sheet opens fully. Otherwise an explicit initialValue
            // wins; failing that, a peekHeight of 120 gives PartiallyExpanded and a peekHeight of
            // 0 gives Expanded.
            null -> SheetValue.Expanded
            else -> settings.initialValue ?: if (settings.peekHeight > 0) {
                SheetValue.PartiallyExpanded // Частично открыта (peek mode)
            } else {
                SheetValue.Expanded // Полностью открыта
            }
        }
    )

    var isSheetExpandedByUser: Boolean = false
    val titleResFlow: MutableStateFlow<Int> = MutableStateFlow(value = R.string.help_center)

    val loadingFlow: MutableStateFlow<Boolean> = MutableStateFlow(value = false)

    val errorFlow: MutableStateFlow<LocalError?> = MutableStateFlow(value = null)

    /**
     * The arguments are positional, so their order must match DiscussionViewState's constructor.
     */
    override val viewState: DiscussionViewState = DiscussionViewState(
        skeletonItems,
        currentUser,
        // Флоу настроек bottom sheet из аргументов навигации
        savedStateHandle.b<DiscussionArgs?>(argsKey).map {
            // Null args map to null settings, so the UI receives no bottom-sheet settings.
            it?.bottomSheetSettings
        },
        args?.subTitle,
        titleResFlow,
        // Список скелетон-элементов для отображения во время загрузки
        buildList {
            // Yields QnA(0) through QnA(5), six fixed placeholders.
            repeat(6) { add(QuestionsListSkeleton.QnA(it)) }
        }.toImmutableList(),
        sheetValueFlow,
        { value: SheetValue -> sheetValueFlow.value = value },
        questionsFlow,
        loadingFlow,
        errorFlow,
        { errorFlow.value = null }
    )
}
