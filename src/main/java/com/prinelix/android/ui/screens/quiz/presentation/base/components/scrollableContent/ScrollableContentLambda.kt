/*
 * Renders the quiz screen's scrollable body when the composer calls it. Every piece of screen
 * state the list needs arrives through the constructor. It keeps a QuizContentLazyListBuilder made
 * from those values and passes that builder, listState, the modifier with SizeKt.c and the padding
 * to LazyDslKt.a. The builder is the only place list items are declared, so a new input must be
 * added here, in both the change check and the constructor call, and in the builder itself.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString

import com.prinelix.android.ui.common.widjets.actionButtons.ActionButtons
import com.prinelix.android.ui.common.widjets.compose.bottomSpacing
import com.prinelix.android.ui.common.widjets.compose.bookmark.domain.dto.BookmarkIconState
import com.prinelix.android.ui.screens.quiz.domain.dto.ExplanationData
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizUIEvent

/**
 * Scrollable content of the quiz screen: a lazy column with bottom padding whose items are
 * built by [QuizContentLazyListBuilder].
 */
internal class ScrollableContentLambda(
    private val modifier: Modifier,
    private val listState: LazyListState,
    private val questionSlot: Function3<*, *, *, *>,
    private val question: QuizScreenState.Question,
    private val questionText: AnnotatedString,
    private val bookmark: ActionButtons.Bookmark,
    private val bookmarkState: BookmarkIconState,
    private val onBookmarkClick: () -> Unit,
    private val answerMap: HashMap<*, *>,
    private val onEvent: (QuizUIEvent) -> Unit,
    private val showReportIssue: Boolean,
    private val showExplanation: Boolean,
    private val explanationData: ExplanationData
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer,
        int: Int
    ) {
        // The body is skipped only when the low two bits of int equal 2 and composer.d() returns
        // true; int 0, or int 2 with d() false, builds and draws the list.
        if ((int and 3) != 2 || !composer.d()) {
            val scrollablePaddingValues = PaddingValues(bottom = bottomSpacing)
            // The list builder is remembered and only recreated when one of its inputs changes
            composer.r(-1224400529)
            // Infix or on Booleans does not short-circuit, so every input passes through its
            // composer call on each run even after one returns true; answerMap alone goes through
            // K, and the two flags go through s.
            val inputsChanged = composer.q(questionSlot) or composer.q(question) or composer.q(questionText) or
                composer.q(bookmark) or composer.q(bookmarkState) or composer.q(onBookmarkClick) or
                composer.K(answerMap) or composer.q(onEvent) or composer.q(listState) or
                composer.s(showReportIssue) or composer.s(showExplanation) or composer.q(explanationData)
            var listContent = composer.I()
            // On the first run nothing has been kept yet, so the Composer.Empty check makes a
            // builder even when no input reports a change.
            if (inputsChanged || listContent === Composer.Empty) {
                // Arguments are passed by position, and the two leading Booleans share a type, so
                // swapping them would still compile while showing the wrong sections.
                listContent = QuizContentLazyListBuilder(
                    showReportIssue,
                    showExplanation,
                    explanationData,
                    question,
                    questionSlot,
                    questionText,
                    bookmark,
                    bookmarkState,
                    onBookmarkClick,
                    answerMap,
                    onEvent,
                    listState
                )
                composer.C(listContent)
            }
            composer.o()
            // The list holds no items of its own: everything it shows comes from listContent, and
            // the scroll position lives in the listState given by the caller.
            LazyDslKt.a(
                modifier.then(SizeKt.c),
                listState,
                scrollablePaddingValues,
                null,
                Alignment.Companion.o,
                null,
                false,
                null,
                listContent as (LazyListScope) -> Unit,
                composer,
                196992,
                472
            )
        } else {
            composer.m()
        }
    }
}
