/*
 * Composes one quiz question inside a ConstraintLayout scope: an optional bookmark button beside
 * the header, one of two header variants, a full-width body below the header, and a note hint
 * under the button. Functions read from the current view state choose the header variant and
 * whether the button appears. Bookmark clicks and hint events are wrapped as QuizUIEvent values,
 * while the answer, item and submit callbacks pass straight to the body. At the end it compares
 * the scope's helper hash with its value at entry.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent

import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import com.prinelix.android.ui.common.widjets.actionButtons.ActionButtons
import com.prinelix.android.ui.common.widjets.compose.defaultSpacing
import com.prinelix.android.ui.common.widjets.compose.bookmark.domain.dto.BookmarkIconState
import com.prinelix.android.ui.dialogs.bookmarkAddNoteHint.presentation.BookmarkNoteHint
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizUIEvent
import com.prinelix.android.ui.screens.quiz.presentation.base.QuizViewState

private class QuizQuestionItemContent(
    private val refreshState: androidx.compose.runtime.MutableState<Unit>,
    private val constraintLayoutScope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val getViewState: () -> QuizViewState,
    private val bookmarkButton: ActionButtons.Bookmark,
    private val onEvent: (QuizUIEvent) -> Unit,
    private val question: QuizScreenState.Question,
    private val questionText: AnnotatedString,
    private val onAnswerSelected: (Any?, Any?) -> Unit,
    private val onItemClick: (Any?) -> Unit,
    private val onSubmit: (Any?, Any?) -> Unit,
    private val bookmarkIconState: BookmarkIconState
) : @androidx.compose.runtime.Composable () -> Unit {
    @androidx.compose.runtime.Composable
    override fun invoke() {
        // Unit is written on every composition before any child is built, so whether readers are
        // notified depends on the state's mutation policy.
        refreshState.value = Unit
        with(constraintLayoutScope) {
            // Captured before the scope is reset and any refs or children are created, so the
            // comparison at the end sees only changes made during this composition.
            val previousHelpersHashCode = helpersHashCode
            reset()
            val questionHeader = createRef()
            val questionBody = createRef()
            val bookmarkButtonRef = createRef()
            val bookmarkHintRef = createRef()

            // When this returns false, no button is composed, but bookmarkButtonRef still exists
            // and the hint below is still anchored to it.
            val isTooltipVisible = getViewState().selectedOption.invoke()
            if (isTooltipVisible) {
                com.prinelix.android.ui.common.widjets.compose.bookmark.presentation.bookmarkButton(
                    bookmarkButton,
                    modifier = Modifier
                        .constrainAs(bookmarkButtonRef) {
                            // Linking both the top and the bottom to the header centres the button
                            // vertically on the header.
                            linkTo(top = questionHeader.top, bottom = questionHeader.bottom)
                            end.linkTo(parent.end, defaultSpacing)
                        }
                        ,
                    onClick = {
                        onEvent(QuizUIEvent.BookmarkClicked)
                    }
                )
            }

            val ifQuestionHeaderIsFixed = getViewState().answerTwo.invoke()
            if (ifQuestionHeaderIsFixed) {
                QuestionHeader(
                    question.questionPill,
                    questionText,
                    modifier = Modifier.constrainAs(questionHeader) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start, defaultSpacing)
                    },
                )
            } else {
                // A null inner question makes both flags false, because null is neither equal to 3
                // nor equal to true.
                QuestionHeaderOld(
                    question.question.question?.difficulty == 3,
                    question.question.question?.isCore == true,
                    questionText,
                    modifier = Modifier.constrainAs(questionHeader) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start, defaultSpacing)
                    },
                )
            }

            QuestionContent(
                modifier = Modifier.constrainAs(questionBody) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end, 0.0f)

                    top.linkTo(questionHeader.bottom, 0.0f)

                    // Together with the start and end links, this stretches the body across the
                    // full width, directly under whichever header was composed.
                    width = Dimension.matchParent
                },
                question, getViewState, onItemClick, onEvent, onAnswerSelected, onSubmit
            )

            BookmarkNoteHint(
                modifier = Modifier.constrainAs(bookmarkHintRef) {
                    top.linkTo(bookmarkButtonRef.bottom)
                    start.linkTo(bookmarkButtonRef.start)
                },
                bookmarkIconState = bookmarkIconState,
                onEvent = { onEvent(QuizUIEvent.BookmarkNoteHintEvent(it)) }
            )

            // Helpers changed during this composition: let the layout know once it is applied
            if (helpersHashCode != previousHelpersHashCode) {
                // SideEffect runs only after this composition is applied, and it is scheduled only
                // when the helper hash changed.
                SideEffect(onHelpersChanged)
            }
        }
    }
}
