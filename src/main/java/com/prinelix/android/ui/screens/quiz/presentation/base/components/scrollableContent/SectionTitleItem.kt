/*
 * Lazy-list item that draws a SectionTitle from a string resource. Its top padding depends on
 * whether the question has any contentQuestions.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.prinelix.android.ui.common.widjets.compose.itemSpacing
import com.prinelix.android.ui.common.widjets.compose.sectionSpacing
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState

internal class SectionTitleItem(
    private val question: QuizScreenState.Question
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        SectionTitle(
            text = stringResource(2132019048),
            topPadding = when (question.contentQuestions.isNotEmpty()) {
                true -> itemSpacing
                false -> sectionSpacing
            }
        )
    }
}
