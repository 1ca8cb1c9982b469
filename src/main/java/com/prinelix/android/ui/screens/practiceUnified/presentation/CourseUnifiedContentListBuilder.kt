/*
 * Fills a lazy list for the practice screen in a fixed order: the header image, then progress
 * cards or a no-progress title, then a spacer, then the forgotten-items banners with their own
 * spacer when they are shown, and last one row per practice item. Clicks on the banners and on the
 * rows go out as UI events through onUIEvent.
 */
package com.prinelix.android.ui.screens.practiceUnified.presentation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import com.prinelix.android.ui.screens.practiceUnified.data.dto.CourseUnifiedPracticeScreenState
import com.prinelix.android.ui.screens.practiceUnified.data.dto.CourseUnifiedPracticeUIEvent
import com.prinelix.android.ui.screens.practiceUnified.presentation.components.CourseUnifiedPracticeItem
import com.prinelix.android.ui.screens.practiceUnified.presentation.components.CourseUnifiedPracticeProgressBlock
import com.prinelix.android.ui.screens.practiceUnified.presentation.components.ForgottenButtons

class CourseUnifiedContentListBuilder(
    private val content: CourseUnifiedPracticeScreenState.Content,
    private val onUIEvent: (CourseUnifiedPracticeUIEvent) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item(key = "screen_image", content = ComposableSingletonsCourseUnifiedPracticeScreenKt.headerImageLambda)
        // Cards appear when either progress is non-null; for example, a null memorise progress
        // with a set questions progress still shows them.
        if (content.memoriseProgress != null || content.questionsProgress != null) {
            scope.item(key = "progress_cards") {
                CourseUnifiedPracticeProgressBlock(
                    neutralProgress = content.memoriseProgress,
                    positiveProgress = content.questionsProgress,
                )
            }
        } else {
            scope.item(key = "no_progress_title", content = ComposableSingletonsCourseUnifiedPracticeScreenKt.captionLambda)
        }
        scope.item(key = "progress_spacer", contentType = "spacer", content = ComposableSingletonsCourseUnifiedPracticeScreenKt.largeSpacerLambda)
        // Banners are hidden only when both counts are known to be zero
        if (
            content.forgottenQuestionsCount != 0 ||
            content.forgottenFlashcardsCount != 0
        ) {
            scope.item(key = "forgotten_items_banners") {
                ForgottenButtons(
                    forgottenQuestionCount = content.forgottenQuestionsCount,
                    forgottenFlashcardCount = content.forgottenFlashcardsCount,
                    onForgottenQuestionsClicked = { onUIEvent(CourseUnifiedPracticeUIEvent.ForgottenQuestionsClicked) },
                    onForgottenFlashcardsClicked = { onUIEvent(CourseUnifiedPracticeUIEvent.ForgottenFlashcardsClicked) },
                )
            }
            scope.item(key = "forgotten_items_spacer", contentType = "spacer", content = ComposableSingletonsCourseUnifiedPracticeScreenKt.smallSpacerLambda)
        }
        // Rows are keyed by id, so ids must be unique within practiceItems, because a
        // duplicate key makes the lazy list throw.
        scope.itemsIndexed(
            items = content.practiceItems,
            key = { _, item -> item.id },
            itemContent = { _, item ->
                CourseUnifiedPracticeItem(
                    item = item,
                    onClick = CourseUnifiedItemClickLambda(onUIEvent),
                )
            },
        )
    }
}
