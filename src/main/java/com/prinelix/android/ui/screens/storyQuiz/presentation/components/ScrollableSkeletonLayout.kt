/*
 * Builds the quiz skeleton list as a reusable LazyListScope builder: one padding item of the given
 * height, then four answer placeholder items.
 */
package com.prinelix.android.ui.screens.storyQuiz.presentation.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.unit.Dp
import com.prinelix.android.ui.screens.stories.presentation.components.ComponentsFunction

class ScrollableSkeletonLayout(val height: Dp) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        with(lazyListScope) {
            item(content = QuizPaddingLambda(height))

            // The count is fixed at four, and keys and content types come from ComponentsFunction.
            items(
                count = 4,
                key = ComponentsFunction(6),
                contentType = ComponentsFunction(7),
                itemContent = quizAnswerItemLambda
            )
        }
    }
}
