/*
 * Draws the footer strip under a content question, with a text-toggle or re-ask button on the left
 * and like/dislike toggles on the right. QuestionBottomActions owns no state: it reads the
 * read-more, re-ask and reaction values passed in and reports every tap through its callbacks, so
 * the parent must recompose it with updated values. DeselectButton and SelectButton are centered,
 * uppercase text links that each forward a tap to a single callback.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.models.lesson.UserReaction
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.ContentQuestionReactionButton
import com.prinelix.android.ui.common.widjets.ContentQuestionReactionType
import com.prinelix.android.ui.common.widjets.compose.ClickableItemColor
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.blockSpacing
import com.prinelix.android.ui.common.widjets.compose.buttons.GhostButtonsSize
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonGhost
import com.prinelix.android.ui.common.widjets.compose.buttons.buttonHeightMedium
import com.prinelix.android.ui.common.widjets.compose.itemSpacing
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ReAskButtonState
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ReadMoreState
import com.prinelix.android.ui.common.widjets.compose.buttons.PrimaryButton

@Composable
fun QuestionBottomActions(
    modifier: Modifier = Modifier,
    readMoreState: ReadMoreState,
    onReadMoreClick: () -> Unit,
    onCollapseClick: () -> Unit,
    onLikeClicked: () -> Unit,
    onDislikeClicked: () -> Unit,
    onAskClearlyClicked: () -> Unit,
    userReaction: UserReaction,
    showReactions: Boolean,
    reAskButtonState: ReAskButtonState,
    reactionsEnabled: Boolean,
) {
    // Returns before any layout when reactions are hidden and readMoreState is DO_NOT_SHOW, so in
    // that case the re-ask button is not drawn either, whatever reAskButtonState holds.
    if (!showReactions && readMoreState == ReadMoreState.DO_NOT_SHOW) return

    // One fixed-height Box holds both the left button and the reaction row, so they overlap in the
    // same strip rather than stacking; the top padding of blockSpacing is taken from inside that
    // height.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(buttonHeightMedium.dp)
            .padding(top = blockSpacing),
        contentAlignment = Alignment.CenterStart,
    ) {
        // The read-more states win over the re-ask button: while the text can be expanded or
        // collapsed, no re-ask button is shown.
        when (readMoreState) {
            ReadMoreState.READ_MORE -> {
                UULAButtonGhost(
                    onClick = onReadMoreClick,
                    text = stringResource(R.string.forms_question_read_more),
                )
            }
            ReadMoreState.COLLAPSE -> {
                UULAButtonGhost(
                    onClick = onCollapseClick,
                    text = stringResource(R.string.common_collapse),
                )
            }
            else -> {
                // Reached for DO_NOT_SHOW and any other ReadMoreState not matched above; both
                // ghost and primary variants fire the same onAskClearlyClicked.
                when (reAskButtonState) {
                    ReAskButtonState.SHOW_GHOST -> {
                        UULAButtonGhost(
                            onClick = onAskClearlyClicked,
                            text = stringResource(R.string.lessons_chat_question_ask_button),
                            contentColors = ClickableItemColor.Outlined,
                            size = GhostButtonsSize.Medium,
                        )
                    }
                    ReAskButtonState.SHOW_PRIMARY -> {
                        PrimaryButton(
                            onClick = onAskClearlyClicked,
                            text = stringResource(R.string.lessons_chat_question_ask_button),
                            modifier = Modifier.wrapContentWidth(),
                        )
                    }
                    ReAskButtonState.DO_NOT_SHOW -> {
                        // no button by default
                    }
                }
            }
        }

        // The row is aligned to CenterEnd inside the same Box, so it sits opposite the CenterStart
        // button and does not push it aside.
        if (showReactions) {
            Row(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = blockSpacing),
                horizontalArrangement = Arrangement.spacedBy(itemSpacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // When reactions are disabled, only the button opposite the current reaction is
                // locked. For example, with reactionsEnabled false and DISLIKED, like is disabled
                // while dislike stays enabled and checked. With neither LIKED nor DISLIKED, no
                // button is disabled.
                ContentQuestionReactionButton(
                    type = ContentQuestionReactionType.LIKE,
                    showCount = false,
                    disabled = !reactionsEnabled && userReaction == UserReaction.DISLIKED,
                    selected = userReaction == UserReaction.LIKED,
                    onClick = onLikeClicked,
                )
                // Mirror of the like button, with LIKED and DISLIKED swapped in the disabled and
                // selected checks.
                ContentQuestionReactionButton(
                    type = ContentQuestionReactionType.DISLIKE,
                    showCount = false,
                    disabled = !reactionsEnabled && userReaction == UserReaction.LIKED,
                    selected = userReaction == UserReaction.DISLIKED,
                    onClick = onDislikeClicked,
                )
            }
        }
    }
}

/**
 * Full-width, centered text link with 8 dp top padding; it has the same layout as SelectButton and
 * differs only in its label and callback.
 */
@Composable
fun DeselectButton(onDeselectClicked: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The label is uppercased at runtime from the string resource, so the resource itself can
        // stay in normal case.
        FontText(
            text = stringResource(R.string.lessons_questions_deselect).uppercase(),
            fontStyle = FontStyle.FOCUS_SMALL,
            color = Colors.TextBasicAction,
            modifier = Modifier.clickable(onClick = remember(onDeselectClicked) { { onDeselectClicked() } }),
        )
    }
}

@Composable
fun SelectButton(onSelectClicked: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Same uppercase label, style and click handling as in DeselectButton.
        FontText(
            text = stringResource(R.string.common_select).uppercase(),
            fontStyle = FontStyle.FOCUS_SMALL,
            color = Colors.TextBasicAction,
            modifier = Modifier.clickable(onClick = remember(onSelectClicked) { { onSelectClicked() } }),
        )
    }
}
