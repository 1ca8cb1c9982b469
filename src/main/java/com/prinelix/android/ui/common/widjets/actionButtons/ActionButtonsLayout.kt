/*
 * Renders a fixed-height row of lesson action buttons from an ordered list in ActionButtonsStates,
 * routing every click and the practice button's layout position to the matching
 * ActionButtonsCallbacks lambda. ActionButtonsContent walks the list once: it first picks a
 * test-tag modifier per action type, then draws the matching widget, then decides whether to add a
 * spacer. Rate actions go through RateAction, which shows either a single reaction button or a
 * close button with the reaction popup on top, depending on the action's isPopUpShown flag. No
 * state is kept here except the remembered previous content id in RateActionButton.
 */
package com.prinelix.android.ui.common.widjets.actionButtons

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.models.lesson.UserReaction
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.ItemSpacing
import com.prinelix.android.ui.common.widjets.compose.UULAQuickAction
import com.prinelix.android.ui.common.widjets.compose.QuickActionColors
import com.prinelix.android.ui.common.widjets.compose.bookmark.presentation.BookmarkButton
import com.prinelix.android.ui.common.widjets.compose.buttons.animated.borderAnimated.BorderAnimatedQuickAction
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentId

/**
 * MagicNumber is suppressed for the literal 48.dp row height.
 */
@Suppress("MagicNumber")
@Composable
fun ActionButtonsContent(
    modifier: Modifier = Modifier,
    actionViewState: ActionButtonsStates,
    callbacks: ActionButtonsCallbacks
) {
    // The row height is fixed at 48dp and children are centred vertically, so the icon-only
    // buttons and the rate popup anchor line up on one axis.
    Row(
        modifier = modifier.height(48.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Rate and Bookmark fall to the else branch and get a bare Modifier: Rate sets its own tag
        // inside RateAction, and Bookmark is never handed this modifier.
        actionViewState.actions.forEachIndexed { index, action ->
            val actionModifier = when (action) {
                is ActionButtons.Info -> Modifier.testTag("action_button_info")
                is ActionButtons.QnA -> Modifier.testTag("action_button_comments")
                is ActionButtons.Practice -> {
                    Modifier
                        .testTag("action_button_practice")
                        .onGloballyPositioned {
                            // Called with the practice button's LayoutCoordinates after each
                            // layout pass that may move it, so callers can anchor something to the
                            // button.
                            callbacks.onPracticeButtonPositioned(it)
                        }
                }
                else -> Modifier
            }

            // Every ActionButtons subtype has a branch, so the list order is exactly the on-screen
            // order.
            when (action) {
                is ActionButtons.Info -> {
                    UULAQuickAction(
                        modifier = actionModifier.testTag("info"),
                        text = "",
                        contentDescription = stringResource(R.string.lesson_top_container_btn_info_content_desc),
                        iconSource = R.drawable.ic_info,
                        onClick = callbacks.onInfoClicked,
                    )
                }

                is ActionButtons.Practice -> {
                    // A completed practice shows the check icon with an animated border, while an
                    // open one shows the folder icon without animation.
                    val isCompleted = action.isCompleted

                    BorderAnimatedQuickAction(
                        modifier = actionModifier.testTag("practice"),
                        text = "",
                        subtitle = stringResource(R.string.lesson_top_container_home_work_content_desc),
                        icon = if (isCompleted) {
                            R.drawable.ic_checked_white_circle
                        } else {
                            R.drawable.ic_new_folder
                        },
                        loading = false,
                        onClick = callbacks.onPracticeClicked,
                        borderEnabled = isCompleted,
                    )
                }

                is ActionButtons.QnA -> {
                    UULAQuickAction(
                        modifier = actionModifier.testTag("qna"),
                        text = "",
                        contentDescription = stringResource(R.string.lesson_top_container_btn_comment_content_desc),
                        iconSource = R.drawable.ic_chat_white_24,
                        onClick = callbacks.onQAClicked,
                    )
                }

                is ActionButtons.Rate -> RateAction(
                    action,
                    callbacks
                )

                is ActionButtons.Bookmark -> BookmarkButton(
                    action,
                    onBookmarkClicked = {
                        callbacks.onBookmarkClicked()
                    }
                )
            }

            // No spacer after the last action or around practice buttons
            if (index < actionViewState.actions.lastIndex &&
                action !is ActionButtons.Practice &&
                actionViewState.actions[index + 1] !is ActionButtons.Practice
            ) {
                // For example, with [Practice, QnA, Bookmark], index 0 is Practice and index 1
                // only adds a spacer before Bookmark, and index 2 is last, so one spacer is drawn
                // in total.
                Spacer(modifier = Modifier.width(ItemSpacing))
            }
        }
    }
}

/**
 * Chooses between the popup and the plain button, using the flag carried by the Rate action
 * itself.
 */
@Composable
private fun RateAction(
    rate: ActionButtons.Rate,
    callbacks: ActionButtonsCallbacks
) {
    if (rate.isPopUpShown) {
        RatePopup(
            reaction = rate.userReaction,
            callbacks = callbacks
        )
    } else {
        RateActionButton(
            reaction = rate.userReaction,
            id = rate.contentId,
            callbacks = callbacks
        )
    }
}

/**
 * Reflects the current reaction in the icon, active state and test tag, and tracks the content id
 * across recompositions to control animation.
 */
@Composable
private fun RateActionButton(
    reaction: UserReaction?,
    id: ContentId,
    callbacks: ActionButtonsCallbacks
) {
    // Starts equal to id, so on first composition isAnimated is true.
    var previousAction by remember { mutableStateOf(id) }
    // Null and UNKNOWN__ both fall through to the smile icon, and both also leave isActive false.
    val buttonId = if (reaction == UserReaction.DISLIKED) {
        R.drawable.ic_dislike
    } else if (reaction == UserReaction.LIKED) {
        R.drawable.ic_like
    } else {
        R.drawable.ic_cared_smile_24
    }

    UULAQuickAction(
        modifier = Modifier.testTag(
            when (reaction) {
                UserReaction.LIKED -> "liked"
                UserReaction.DISLIKED -> "disliked"
                else -> "unrated"
            }
        ),
        text = "",
        contentDescription = stringResource(R.string.lesson_top_container_btn_rate_content_desc),
        iconSource = buttonId,
        selected = reaction != null && reaction != UserReaction.UNKNOWN__,
        animatedIcon = previousAction == id,
        onClick = callbacks.onRateClicked,
    )

    previousAction = id
}

/**
 * Stacks a transparent close button under the reaction popup. Both the close button and the
 * popup's own close action report to onRateClicked.
 */
@Composable
private fun RatePopup(
    reaction: UserReaction?,
    callbacks: ActionButtonsCallbacks
) {
    Box {
        UULAQuickAction(
            modifier = Modifier.testTag("action_icon_close"),
            text = "",
            contentDescription = stringResource(R.string.lesson_top_container_btn_rate_content_desc),
            iconSource = R.drawable.ic_close,
            colors = remember {
                QuickActionColors(
                    Colors.Unspecified,
                    Colors.Unspecified,
                    Colors.Unspecified,
                    Colors.Unspecified
                )
            },
            onClick = callbacks.onRateClicked,
        )
        RateContentPopup(
            reaction = reaction,
            onLike = callbacks.onLikeClicked,
            onDislike = callbacks.onDislikeClicked,
            onDismiss = callbacks.onRateClicked
        )
    }
}
