/*
 * Renders the question items in a lazy column and gives each one a popup menu built from its
 * permissions. Each row gets its menu from createItemMenu and passes item, menu and callback to
 * ItemContent, so one handler sees the menu's edit and delete events as well as the row's own
 * events.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.prinelix.android.R as UR
import com.prinelix.android.models.contentQuestion.ContentQuestion
import com.prinelix.android.ui.dialogs.popup.presentation.UULAPopUpMenu
import com.prinelix.android.ui.dialogs.popup.domain.dto.UULAPopUpMenuItem
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionListItemDto
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionListUIEvent

@Composable
internal fun QuestionsList(
    questionsListItemsDto: List<QuestionListItemDto>,
    listState: LazyListState,
    onUIEvent: (event: QuestionListUIEvent) -> Unit
) {

    LazyColumn(
        modifier = Modifier.padding(top = 12.dp),
        state = listState,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Items are addressed by position with no stable key; the remembered menu still rebuilds
        // when a different question id lands at an index.
        items(questionsListItemsDto.size) { index ->
            val item = questionsListItemsDto[index]

            val itemMenu: SnapshotStateList<UULAPopUpMenuItem> = createItemMenu(
                item, { onUIEvent.invoke(QuestionListUIEvent.EditQuestionClicked(it)) },
                { onUIEvent.invoke(QuestionListUIEvent.DeleteQuestionClicked(it)) }
            )

            ItemContent(dto = item, onUIEvent = onUIEvent, questionMenuItems = itemMenu)
        }
    }
}

@Composable
internal fun createItemMenu(
    questionItemDto: QuestionListItemDto,
    editQuestion: (question: ContentQuestion) -> Unit,
    tryDeleteQuestion: (question: ContentQuestion) -> Unit
): SnapshotStateList<UULAPopUpMenuItem> {
    val questionItem = questionItemDto.question
    val currentEditQuestion by rememberUpdatedState(editQuestion)
    val currentTryDeleteQuestion by rememberUpdatedState(tryDeleteQuestion)

    // The menu is cached across recompositions and rebuilt only when the question, its id or its
    // update or destroy permission changes.
    return remember(
        questionItem?.canUpdate,
        questionItem?.canDestroy,
        questionItem?.id,
        questionItem
    ) {

        val itemMenu: SnapshotStateList<UULAPopUpMenuItem> = mutableStateListOf()

        // A null question, or one with neither permission, yields an empty list; when both are
        // allowed, edit always comes before delete.
        if (questionItem != null && questionItem.canUpdate) {
            itemMenu.add(
                UULAPopUpMenu.createEditItem(UR.string.common_button_edit) {
                    currentEditQuestion.invoke(questionItem)
                }
            )
        }

        if (questionItem != null && questionItem.canDestroy) {
            itemMenu.add(
                UULAPopUpMenu.createDeleteItem(items = itemMenu) {
                    currentTryDeleteQuestion.invoke(questionItem)
                }
            )
        }

        itemMenu
    }
}
