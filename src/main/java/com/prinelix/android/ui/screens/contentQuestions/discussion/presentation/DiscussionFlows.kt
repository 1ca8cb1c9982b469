/*
 * Holds the observable state for the discussion screen and bundles it into one
 * DiscussionViewState. The initial bottom-sheet position comes from the navigation args. The
 * title, timestamp-sheet, ask-again and zoom flows start with defaults and are written by whoever
 * holds this object.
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
import com.prinelix.android.ui.dialogs.imageViewer.domain.dto.ImageViewerDialogArgs
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionItem
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionsListSkeleton
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

class DiscussionFlows(
    savedStateHandle: SavedStateHandle,
    val currentUser: StateFlow<User?>
) : CommonViewModelFlows<DiscussionViewState, DiscussionArgs>(savedStateHandle) {

    override val argsKey: String = simpleNameOf(DiscussionArgs::class)

    var currentQuestion: ContentQuestion? = null
    var pendingQuestions: ArrayList<ContentQuestion> = arrayListOf()
    val skeletonItems: SnapshotStateList<QuestionItem> = mutableStateListOf()

    // Флоу состояния bottom sheet
    val sheetValueFlow: MutableStateFlow<SheetValue> = MutableStateFlow(
        value = when (val settings = args?.bottomSheetSettings) {
            // With no sheet settings, the sheet opens fully. Otherwise an explicit sheetValue
            // wins; failing that, a peekHeight of 120 gives PartiallyExpanded and a peekHeight of
            // 0 gives Expanded.
            null -> SheetValue.Expanded
            else -> settings.sheetValue ?: if (settings.peekHeight > 0) {
                SheetValue.PartiallyExpanded // Частично открыта (peek mode)
            } else {
                SheetValue.Expanded // Полностью открыта
            }
        }
    )

    var isSheetExpandedByUser: Boolean = false
    val titleResFlow: MutableStateFlow<Int> = MutableStateFlow(value = R.string.help_center)

    val isTimestampSheetShown: MutableStateFlow<Boolean> = MutableStateFlow(value = false)
    val isAskAgainExplanationProposed: MutableStateFlow<Boolean> = MutableStateFlow(value = false)
    val zoomPhotoState: MutableStateFlow<ImageViewerDialogArgs?> = MutableStateFlow(value = null)

    /**
     * The arguments are positional, so their order must match DiscussionViewState's constructor.
     */
    override val viewState: DiscussionViewState = DiscussionViewState(
        skeletonItems,
        currentUser,
        // Флоу настроек bottom sheet из аргументов навигации
        savedStateHandle.getStateFlow<DiscussionArgs?>(argsKey, null).map {
            // Null args map to null settings, so the UI receives no bottom-sheet settings.
            it?.bottomSheetSettings
        },
        args?.headerText,
        titleResFlow,
        // Список скелетон-элементов для отображения во время загрузки
        buildList {
            // Yields QnA(0) through QnA(5), six fixed placeholders.
            repeat(6) { add(QuestionsListSkeleton.QnA(it)) }
        }.toImmutableList(),
        sheetValueFlow,
        isTimestampSheetShown,
        isAskAgainExplanationProposed,
        zoomPhotoState,
        { args },
        { pendingQuestions }
    )
}
