/*
 * Supplies the forgotten-cards block as a lazy list item, drawn from content.forgotten and
 * forgottenCount with null as the first argument. It wires the two card clicks to the screen's
 * ForgottenCardClick and ForgottenCardPremiumClick events.
 */
package com.prinelix.android.ui.screens.practiceUnified.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.prinelix.android.ui.screens.practiceUnified.data.dto.CourseUnifiedPracticeScreenState
import com.prinelix.android.ui.screens.practiceUnified.data.dto.CourseUnifiedPracticeUIEvent
import com.prinelix.android.ui.screens.practiceUnified.presentation.components.CourseUnifiedPracticeForgottenBlock

internal class CourseUnifiedForgottenItemLambda(
    private val content: CourseUnifiedPracticeScreenState.Content,
    private val onUIEvent: (CourseUnifiedPracticeUIEvent) -> Unit,
) {
    val itemContent: @Composable LazyItemScope.() -> Unit = {
        val onCardClick = remember(onUIEvent) { { onUIEvent(CourseUnifiedPracticeUIEvent.ForgottenCardClick) } }
        val onPremiumCardClick = remember(onUIEvent) { { onUIEvent(CourseUnifiedPracticeUIEvent.ForgottenCardPremiumClick) } }
        val forgottenCount = content.forgottenCount
        CourseUnifiedPracticeForgottenBlock(
            null, content.forgotten, forgottenCount,
            onCardClick, onPremiumCardClick
        )
    }
}
