/*
 * Declares the quiz screen's lazy-list items in a fixed order: question selector, question, an
 * optional report-issue button, then explanation and comments sections chosen from
 * explanationData. ScrollableContentLambda makes one of these and uses it as the list content.
 * Each invoke rebuilds the whole item sequence from the constructor values. Each item pairs a
 * string key and a content type with a content class wrapped in ComposableLambdaImpl.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.text.AnnotatedString

import com.prinelix.android.ui.common.widjets.actionButtons.ActionButtons
import com.prinelix.android.ui.common.widjets.compose.bookmark.domain.dto.BookmarkIconState
import com.prinelix.android.ui.screens.quiz.domain.dto.CommentsState
import com.prinelix.android.ui.screens.quiz.domain.dto.ExplanationData
import com.prinelix.android.ui.screens.quiz.domain.dto.ExplanationState
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizUIEvent
import com.prinelix.android.ui.screens.quiz.presentation.base.components.result.QuizResultLambda

class QuizContentLazyListBuilder(
    private val showReportIssue: Boolean,
    private val showExplanation: Boolean,
    private val explanationData: ExplanationData,
    private val question: QuizScreenState.Question,
    private val questionContent: Function3<*, *, *, *>,
    private val questionText: AnnotatedString,
    private val bookmark: ActionButtons.Bookmark,
    private val bookmarkState: BookmarkIconState,
    private val onBookmarkClick: () -> Unit,
    private val answerMap: HashMap<*, *>,
    private val onEvent: (QuizUIEvent) -> Unit,
    private val listState: LazyListState
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Keys must be unique within a lazy list, so a new fixed key must not repeat any of these
        // strings or any key the question rows return.
        scope.item(
            "questionSelector",
            "questionSelector",
            ComposableLambdaImpl(-1248039696, QuestionSelectorContent(questionContent), true)
        )
        scope.item(
            "questionItem",
            "questionItem",
            ComposableLambdaImpl(
                -1618636441,
                QuestionItemContent(
                    question = question,
                    questionText = questionText,
                    bookmark = bookmark,
                    bookmarkState = bookmarkState,
                    onBookmarkClick = onBookmarkClick,
                    answerMap = answerMap,
                    onEvent = onEvent,
                    listState = listState
                ),
                true
            )
        )
        // The report button sits right after the question item, and only when showReportIssue is
        // true.
        if (showReportIssue) {
            scope.item(
                "reportIssueButton",
                "reportIssueButton",
                ComposableLambdaImpl(556107915, ReportIssueButtonContent(onEvent), true)
            )
        }
        // With showExplanation false the list ends here, so no comments section appears even if
        // commentsState is Open.
        if (!showExplanation) return
        val isCommentsLoading = explanationData.commentsState is CommentsState.Skeleton
        val isExplanationLoading = explanationData.explanationState is ExplanationState.Skeleton
        // A loading state in either part shows one skeleton in place of the explanation; comments
        // in Skeleton with a loaded explanation still gives only the skeleton, and
        // ExplanationState.None gives nothing here.
        if (isCommentsLoading || isExplanationLoading) {
            scope.item(
                "explanationSkeleton",
                "explanationSkeleton",
                ComposableLambdaImpl(-297550499, ExplanationSkeletonContent(explanationData), true)
            )
        } else if (explanationData.explanationState !is ExplanationState.None) {
            // The three title items share the content type "title" while keeping distinct keys.
            scope.item(
                "explanationTitle",
                "title",
                ComposableSingletonsScrollableContent.itemSpacerPreviewLambda
            )
            scope.item(
                "explanation",
                "explanation",
                ComposableLambdaImpl(121637062, ExplanationContent(explanationData, onEvent), true)
            )
        }
        // Checked apart from the branch above, so with the explanation in Skeleton and the
        // comments Open, both the skeleton and the comments section appear.
        if (explanationData.commentsState is CommentsState.Open) {
            val questionsList = question.contentQuestions
            // An empty contentQuestions list drops the questions title and rows, but the
            // ask-question title and button below still show.
            if (questionsList.isNotEmpty()) {
                scope.item(
                    "questionsTitle",
                    "title",
                    ComposableSingletonsScrollableContent.itemSpacerPreviewAltLambda
                )
                val keyMapper = QuizResultLambda(8)
                val contentTypeMapper = QuizResultLambda(9)
                // count equals questionsList.size, so the key, content-type and row lambdas only
                // see indexes from 0 to size minus one; with three questions, indexes 0, 1 and 2
                // each get all three.
                scope.items(
                    count = questionsList.size,
                    key = RelatedQuestionKeyProvider(keyMapper, questionsList),
                    contentType = RelatedQuestionContentTypeProvider(contentTypeMapper, questionsList),
                    itemContent = ComposableLambdaImpl(802480018, ScrollableItems3(questionsList, onEvent), true)
                )
            }
            scope.item(
                "askQuestionButtonTitle",
                "title",
                ComposableLambdaImpl(1142668781, AskQuestionTitleContent(question), true)
            )
            scope.item(
                "askQuestionButton",
                "askQuestionButton",
                ComposableLambdaImpl(-2125951852, AskQuestionButtonContent(onEvent), true)
            )
        }
    }
}
