/*
 * Draws the action buttons under a discussion question and the reaction summary under an answer.
 * DiscussionQuestionActionButtons only forwards clicks to the caller's lambdas and picks its
 * layout from the orientation checks. DislikeReasonsRow decides whether ReactionButtons appear at
 * all. ReactionButtons holds the only local state here, a flag that toggles a tooltip listing the
 * dislike reasons. Counts and reasons come in as plain parameters, and nothing here changes them.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.ui.common.widjets.ContentQuestionReactionButton
import com.prinelix.android.ui.common.widjets.ContentQuestionReactionType
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.SpacingLarge
import com.prinelix.android.ui.common.widjets.compose.SpacingMicro
import com.prinelix.android.ui.common.widjets.compose.SpacingMiddle
import com.prinelix.android.ui.common.widjets.compose.SpacingSmall
import com.prinelix.android.ui.common.widjets.compose.SpacingStart
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.isLandscape
import com.prinelix.android.ui.common.widjets.compose.isNarrowLandscape
import com.prinelix.android.ui.common.widjets.compose.buttons.buttonIcon
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonGhost
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonMedium
import com.prinelix.android.ui.common.widjets.compose.buttons.buttonWidthWide
import com.prinelix.android.ui.dialogs.popup.domain.dto.UULAPopUpMenuItem
import com.prinelix.android.ui.dialogs.tooltip.compose.AnchorEdge
import com.prinelix.android.ui.dialogs.tooltip.compose.EdgePosition
import com.prinelix.android.ui.dialogs.tooltip.compose.UULATooltipItems
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.AnswerFeedbackReason
import kotlinx.collections.immutable.ImmutableList
import com.prinelix.android.ui.common.widjets.compose.buttons.PrimaryButton

@Composable
fun DiscussionQuestionActionButtons(
    showSecondaryButton: Boolean,
    onSecondaryClick: (() -> Unit)?,
    onAnswerPrivatelyClick: () -> Unit,
    onRejectClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Landscape puts all the buttons in one line, with reject at the start and the answer buttons
    // pushed to the end. Otherwise they stack, with the private answer on top and reject last.
    if (isLandscape()) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp)
                .padding(
                    start = SpacingLarge + SpacingSmall,
                    end = SpacingMiddle,
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            UULAButtonGhost(
                onClick = onRejectClick,
                text = stringResource(id = R.string.questions_discussion_reject_question_button),
            )

            // Takes all free width, so the answer buttons sit at the end edge whatever the row
            // width is.
            Spacer(modifier = Modifier.weight(1f))

            if (showSecondaryButton) {
                // When showSecondaryButton is true, a null onSecondaryClick still shows the
                // button. It falls back to a remembered empty lambda, so tapping it does nothing.
                UULAButtonMedium(
                    onClick = onSecondaryClick ?: remember { {} },
                    text = stringResource(id = R.string.questions_discussion_answer_publicly_button),
                    modifier = Modifier.widthIn(
                        min = buttonWidthWide.dp,
                    ),
                )

                // The gap sits inside the condition, so hiding the public button leaves no stray
                // space before the private one.
                Spacer(modifier = Modifier.width(16.dp))
            }

            PrimaryButton(
                onClick = onAnswerPrivatelyClick,
                text = stringResource(id = R.string.questions_discussion_answer_privately_button),
                modifier = Modifier.widthIn(
                    min = buttonWidthWide.dp,
                ),
            )
        }
    } else {
        // Horizontal padding drops to zero when isNarrowLandscape reports true and is SpacingStart
        // otherwise. Vertical padding is always 16 dp.
        Column(
            modifier = modifier.padding(
                horizontal = if (isNarrowLandscape()) 0.dp else SpacingStart,
                vertical = 16.dp,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            PrimaryButton(
                onClick = onAnswerPrivatelyClick,
                text = stringResource(id = R.string.questions_discussion_answer_privately_button),
            )

            if (showSecondaryButton) {
                // The spacer is paired with the public button, so hiding that button leaves a
                // single 16 dp gap between the private and reject buttons.
                Spacer(modifier = Modifier.height(16.dp))
                UULAButtonMedium(
                    onClick = onSecondaryClick ?: remember { {} },
                    text = stringResource(id = R.string.questions_discussion_answer_publicly_button),
                )
            }

            Spacer(modifier = Modifier.height(16.dp))
            UULAButtonGhost(
                onClick = onRejectClick,
                text = stringResource(id = R.string.questions_discussion_reject_question_button),
            )
        }
    }
}

@Composable
fun DislikeReasonsRow(
    modifier: Modifier = Modifier,
    showDislikeReasons: Boolean,
    likeCount: Int,
    dislikeCount: Int,
    showDislikeReasonsViewer: Boolean,
    dislikeReasons: ImmutableList<AnswerFeedbackReason>,
) {
    // With showDislikeReasons false the row renders empty, but it still takes full width and its
    // padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = 8.dp,
                top = 16.dp,
                end = 8.dp,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        if (showDislikeReasons) {
            // Pushes the reaction buttons to the end edge; a lone child under SpaceBetween would
            // sit at the start.
            Spacer(modifier = Modifier.weight(1f))

            ReactionButtons(
                likeCount = likeCount,
                dislikeCount = dislikeCount,
                showDislikeReasonsViewer = showDislikeReasonsViewer,
                dislikeReasons = dislikeReasons,
            )
        }
    }
}

@Composable
private fun ReactionButtons(
    likeCount: Int,
    dislikeCount: Int,
    showDislikeReasonsViewer: Boolean,
    dislikeReasons: ImmutableList<AnswerFeedbackReason>,
    modifier: Modifier = Modifier,
) {
    // The flag is local to this composable, so the tooltip's open state resets whenever
    // ReactionButtons leaves composition, for example when showDislikeReasons turns false.
    var showReasons by remember { mutableStateOf(false) }

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        // Both reaction buttons get the same fixed flags and differ only in type and counter.
        ContentQuestionReactionButton(
            type = ContentQuestionReactionType.LIKE,
            count = likeCount,
            showCount = true,
            disabled = false,
            selected = false,
        )

        Spacer(modifier = Modifier.width(SpacingMicro))

        ContentQuestionReactionButton(
            type = ContentQuestionReactionType.DISLIKE,
            count = dislikeCount,
            showCount = true,
            disabled = false,
            selected = false,
        )

        // The info icon and its tooltip appear only when showDislikeReasonsViewer is true. The
        // tooltip is placed inside the same Box as the icon.
        if (showDislikeReasonsViewer) {
            Spacer(modifier = Modifier.width(SpacingSmall))

            Box(
                contentAlignment = Alignment.Center,
            ) {
                buttonIcon(
                    iconRes = R.drawable.ic_info_24,
                    color = Colors.VectorBrandPrimary,
                    modifier = Modifier
                        .padding(SpacingMicro)
                        .clickableWithoutRipple {
                            // Tapping the icon again closes an open tooltip, and the tooltip's own
                            // hide callback also resets the flag.
                            showReasons = !showReasons
                        },
                    contentDescription = "Dislikes reasons viewer",
                )

                if (showReasons) {
                    // Builds one bullet line per reason, joined by newlines with none after the
                    // last. For example, reasons A and B give "• A", a newline, then "• B". An
                    // empty list gives an empty string.
                    var reasonsText = ""
                    dislikeReasons.forEachIndexed { index, dislikeReason ->
                        val reasonText = stringResource(id = dislikeReason.textRes)
                        reasonsText += "\u2022 $reasonText"
                        if (index != dislikeReasons.size - 1) {
                            reasonsText += "\n"
                        }
                    }

                    UULATooltipItems(
                        anchorEdge = AnchorEdge.Top,
                        items = remember {
                            // The list is remembered without keys, so its single item keeps the
                            // text built when the tooltip opened. A change to dislikeReasons while
                            // it is open shows only after it closes and reopens.
                            mutableStateListOf(
                                UULAPopUpMenuItem(
                                    itemText = reasonsText,
                                ),
                            )
                        },
                        onDismiss = { showReasons = false },
                        edgePosition = EdgePosition(0.85f),
                    )
                }
            }
        }
    }
}
