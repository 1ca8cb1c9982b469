/*
 * Stacks several QuestionBottomActions rows in a full-width Column, 16 dp apart, so the preview
 * shows one state per row. Every row wires each callback to a no-op and keeps contestationScreen
 * false. The rows vary only readMoreState, userReaction, isExpanded and showReplyCta. Read top to
 * bottom, they step through the read-more states, then the reaction values, then a collapsed row,
 * then the two visible re-ask button styles.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.prinelix.android.models.lesson.UserReaction
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ReAskButtonState
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ReadMoreState

@Preview
@Composable
internal fun QuestionBottomActionsPreview() {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // Baseline row: read-more control in READ_MORE, reaction LIKED, expanded, and no re-ask
        // button.
        QuestionBottomActions(
            readMoreState = ReadMoreState.READ_MORE,
            onChangeReaction = {},
            onShowReReply = {},
            onShowActiveDiscussion = {},
            menuGoToDiscussionClick = {},
            menuHideQuestionClick = {},
            userReaction = UserReaction.LIKED,
            isExpanded = true,
            showReplyCta = ReAskButtonState.DO_NOT_SHOW,
            contestationScreen = false
        )

        // Differs from the row above in two ways: the read-more control is in its COLLAPSE state
        // and the reaction is DISLIKED, so both toggles show their opposite value.
        QuestionBottomActions(
            readMoreState = ReadMoreState.COLLAPSE,
            onChangeReaction = {},
            onShowReReply = {},
            onShowActiveDiscussion = {},
            menuGoToDiscussionClick = {},
            menuHideQuestionClick = {},
            userReaction = UserReaction.DISLIKED,
            isExpanded = true,
            showReplyCta = ReAskButtonState.DO_NOT_SHOW,
            contestationScreen = false
        )

        // No read-more control and UNKNOWN__ as the reaction, so neither LIKED nor DISLIKED is
        // passed.
        QuestionBottomActions(
            readMoreState = ReadMoreState.DO_NOT_SHOW,
            onChangeReaction = {},
            onShowReReply = {},
            onShowActiveDiscussion = {},
            menuGoToDiscussionClick = {},
            menuHideQuestionClick = {},
            userReaction = UserReaction.UNKNOWN__,
            isExpanded = true,
            showReplyCta = ReAskButtonState.DO_NOT_SHOW,
            contestationScreen = false
        )

        // Uses the same arguments as the row above, so it renders the same state.
        QuestionBottomActions(
            readMoreState = ReadMoreState.DO_NOT_SHOW,
            onChangeReaction = {},
            onShowReReply = {},
            onShowActiveDiscussion = {},
            menuGoToDiscussionClick = {},
            menuHideQuestionClick = {},
            userReaction = UserReaction.UNKNOWN__,
            isExpanded = true,
            showReplyCta = ReAskButtonState.DO_NOT_SHOW,
            contestationScreen = false
        )

        // Again uses the same arguments as the two rows above.
        QuestionBottomActions(
            readMoreState = ReadMoreState.DO_NOT_SHOW,
            onChangeReaction = {},
            onShowReReply = {},
            onShowActiveDiscussion = {},
            menuGoToDiscussionClick = {},
            menuHideQuestionClick = {},
            userReaction = UserReaction.UNKNOWN__,
            isExpanded = true,
            showReplyCta = ReAskButtonState.DO_NOT_SHOW,
            contestationScreen = false
        )
        // The only row with isExpanded false. It pairs that flag with READ_MORE and LIKED, so it
        // can be compared with the first row, which differs in that flag alone.
        QuestionBottomActions(
            readMoreState = ReadMoreState.READ_MORE,
            onChangeReaction = {},
            onShowReReply = {},
            onShowActiveDiscussion = {},
            menuGoToDiscussionClick = {},
            menuHideQuestionClick = {},
            userReaction = UserReaction.LIKED,
            isExpanded = false,
            showReplyCta = ReAskButtonState.DO_NOT_SHOW,
            contestationScreen = false
        )
        // Hides the read-more control and shows the re-ask button in its SHOW_GHOST style.
        QuestionBottomActions(
            readMoreState = ReadMoreState.DO_NOT_SHOW,
            onChangeReaction = {},
            onShowReReply = {},
            onShowActiveDiscussion = {},
            menuGoToDiscussionClick = {},
            menuHideQuestionClick = {},
            userReaction = UserReaction.LIKED,
            isExpanded = true,
            showReplyCta = ReAskButtonState.SHOW_GHOST,
            contestationScreen = false
        )

        // Matches the row above except for the SHOW_PRIMARY re-ask style, the last
        // ReAskButtonState value used here.
        QuestionBottomActions(
            readMoreState = ReadMoreState.DO_NOT_SHOW,
            onChangeReaction = {},
            onShowReReply = {},
            onShowActiveDiscussion = {},
            menuGoToDiscussionClick = {},
            menuHideQuestionClick = {},
            userReaction = UserReaction.LIKED,
            isExpanded = true,
            showReplyCta = ReAskButtonState.SHOW_PRIMARY,
            contestationScreen = false
        )
    }
}
