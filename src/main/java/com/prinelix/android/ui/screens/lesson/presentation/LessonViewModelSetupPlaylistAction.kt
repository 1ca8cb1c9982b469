/*
 * Builds a click callback that, for subscribers, calls skipPreRollOnLeave, opens memo cards for
 * the lesson, then runs openLessonFlashcards in a coroutine.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsSource
import com.prinelix.android.ui.screens.memoCards.memoCards.presentation.MemoCardsArgs

internal fun LessonViewModel.setupPlaylistAction(): () -> Unit = action@{
    // Without an active subscription the callback does nothing.
    if (!this.ensureActiveSubscription()) return@action
    LessonViewModel.skipPreRollOnLeave(this)

    // contentTitle serves as the lesson id; when it is null, nothing navigates or logs.
    val lessonId = this.contentTitle ?: return@action
    this.navigationController.navigateTo(
        destination = NavEndpoint.MEMO_CARDS,
        args = MemoCardsArgs(
            source = MemoCardsSource.LessonId(
                lessonId = lessonId,
                isPromotionalSession = false,
                fallbackEndpoint = NavEndpoint.LESSON,
            ),
        ),
    )

    this.launchWithContext {
        openLessonFlashcards(lessonId)
    }
}
