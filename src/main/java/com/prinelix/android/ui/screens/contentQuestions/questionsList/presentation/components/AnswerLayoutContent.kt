/*
 * Composable body of a constraint layout showing one answer: an avatar, a header row with the
 * author name and an optional reject-reason pill, an info icon, the answer text, an optional photo
 * and a watch-video button. Each child is tied to one of six references through constrainAs and a
 * remembered constrain block, which is rebuilt only when its keys change. The scope's b is
 * compared before and after the children are emitted. A change schedules onHelpersChanged through
 * SideEffect, which runs after the composition is applied.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.prinelix.android.R
import com.prinelix.android.arch.presentation.fileViewer.ConstraintHelpers
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Pill
import com.prinelix.android.ui.common.widjets.compose.PillColors
import com.prinelix.android.ui.common.widjets.compose.PillSize
import com.prinelix.android.ui.common.widjets.compose.startSpacing
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonSmall
import com.prinelix.android.ui.screens.contentQuestions.discussion.domain.dto.RejectReason
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionListItemDto
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionListUIEvent

class AnswerLayoutContent(
    val contentTracker: MutableState<Any>,
    val constraintLayoutScope: ConstraintLayoutScope,
    val onHelpersChanged: () -> Unit,
    val q: QuestionListItemDto,
    val answers: SnapshotStateList<Any>,
    val event: (QuestionListUIEvent) -> Unit,
) : @Composable() () -> Unit {
    @Composable
    override fun invoke(){
        contentTracker.value = Unit
        val previousHelpersHashCode = constraintLayoutScope.b

        // The six references come back in a fixed order, and the destructuring position decides
        // which child each one constrains.
        val (avatarRef, headerRef, answerTextRef, menuRef, photoRef, watchButtonRef) =
            ConstraintHelpers.constrainedReferences(constraintLayoutScope, currentComposer, -1604456548)
        with(constraintLayoutScope) {
            // Built from answerTextRef and photoRef and used only as a key and argument for the
            // watch button's constraint; it is built even when no photo is shown.
            val contentBottom = constraintLayoutScope.d(answerTextRef, photoRef)
            val baseModifier = Modifier
            // A null avatar URL becomes an empty string, so ImageThumbnail always gets an
            // ImageUrl.
            val imageUrl = ImageData.ImageUrl(q.questionItem.answerAvatarUrl ?: "")
            ImageThumbnail(imageUrl, baseModifier.padding(start = startSpacing).constrainAs(avatarRef, remember { AnswerLayoutDefaultConstrain }))
            val horizontal = Alignment.Companion.l
            val spacing = 8
            val modifier = baseModifier.padding(end = spacing.dp)
            val alignConstrain = remember(avatarRef, menuRef) { AnswerLayoutAlignConstrain(avatarRef, menuRef) }
            val modifierScope = modifier.constrainAs(headerRef, alignConstrain)
            val item = q.questionItem
            // By position, Arrangement.b is the row's horizontal arrangement and the value named
            // horizontal is its vertical alignment.
            Row(modifierScope, Arrangement.b, horizontal) {
                val modifier2 = baseModifier.padding(horizontal = spacing.dp)
                // Weighted with fill false, the name is measured after the pill. It may take at
                // most the leftover width and is not stretched to fill it.
                val weightModifier = modifier2.weight(1.0f, false)
                FontText(item.answerAuthorName, FontStyle.CAPTION_SMALL, 1, textAlign = TextAlign.Start, modifier = weightModifier, color = Colors.TextBasicTertiary)
                // The pill shows only when showRejectKind is true and rejectKind is non-null.
                if (item.showRejectKind) {
                    val rejectKind = item.rejectKind
                    if (rejectKind != null) {
                        val title: String
                        val pillColors: PillColors
                        // OTHER gets the fixed other string in INFO_INVERTED; any other reason
                        // shows its own titleRes in CUSTOM_ORANGE.
                        if (rejectKind == RejectReason.OTHER) {
                            title = stringResource(R.string.other)
                            pillColors = PillColors.INFO_INVERTED
                        } else {
                            title = stringResource(rejectKind.titleRes)
                            pillColors = PillColors.CUSTOM_ORANGE
                        }
                        Pill(title, pillColors, PillSize.S)
                    }
                }
            }
            // Keyed on q because the block reads showAnswerContextMenu from the item to pick the
            // icon's visibility.
            val menuConstrain = remember(avatarRef, q) { AnswerLayoutReplyConstrain(avatarRef, q) }
            InfoIconWithTooltip(baseModifier.constrainAs(menuRef, menuConstrain), "Answer context menu icon", answers)
            val textConstrain = remember(menuRef, avatarRef, q) { AnswerLayoutTextConstrain(menuRef, avatarRef, q) }
            val modifier3 = baseModifier.constrainAs(answerTextRef, textConstrain).padding(top = 12.dp).padding(horizontal = spacing.dp)
            val answerMaxLines = item.priority()
            // Passed as FontText's onTextLayout, not as a click handler; keyed on q and event so
            // it is rebuilt when either changes.
            val click = remember(q, event) { AnswerLayoutClickAction(q,event ) }
            FontText(item.answer, FontStyle.BODY_REGULAR, answerMaxLines, modifier = modifier3, color = Colors.TextBasicMain, onLayout = click)
            val photo = item.answerPhotoUrl
            // The photo and its constraint are emitted only for a non-null, non-empty URL;
            // otherwise photoRef is never constrained, though contentBottom still refers to it.
            if (!photo.isNullOrEmpty()) {
                val photoConstrain = remember(avatarRef, answerTextRef) { AnswerLayoutPhotoConstrain(avatarRef, answerTextRef) }
                val modifier4 = baseModifier.constrainAs(photoRef, photoConstrain)
                val photoEvent = remember(event, q) { AnswerLayoutPhotoAction(q, event) }
                    PhotoCard(modifier4, photo, "Answer", photoEvent)
            }
            // Keyed on contentBottom and q as well as avatarRef, so the button's constraint
            // follows the text and photo references and the current item.
            val menuConstrain2 = remember(avatarRef, contentBottom, q) { AnswerLayoutMenuConstrain(avatarRef, contentBottom, q) }
            val modifier5 = baseModifier.constrainAs(watchButtonRef, menuConstrain2)
            val s = stringResource(R.string.watch_video_feedback)
            val click2 = remember(q, event) { AnswerLayoutWatchVideoAction(q,event) }
            UULAButtonSmall(click2, s, modifier = modifier5, iconRes = R.drawable.icon_play_video_on_main_small_white)
        }
        // Closes the group opened together with the references
        currentComposer.o()
        // E.g. b of 3 before and 4 after triggers the callback; 3 and 3 does not.
        if (constraintLayoutScope.b != previousHelpersHashCode) {
            SideEffect(onHelpersChanged)
        }
    }
}
