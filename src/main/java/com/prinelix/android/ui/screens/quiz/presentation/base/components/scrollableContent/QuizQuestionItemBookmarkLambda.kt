/*
 * Adapts a bookmark callback to the quiz event stream. The ContentBookmark argument is ignored,
 * and every call sends the same BookmarkHintClicked event to onEvent.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent

import com.prinelix.android.models.bookmark.ContentBookmark
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizUIEvent

internal class QuizQuestionItemBookmarkLambda(
    private val onEvent: (QuizUIEvent) -> Unit
) : Function1<ContentBookmark, Unit> {

    override fun invoke(bookmark: ContentBookmark) {
        onEvent(QuizUIEvent.BookmarkHintClicked)
    }
}
