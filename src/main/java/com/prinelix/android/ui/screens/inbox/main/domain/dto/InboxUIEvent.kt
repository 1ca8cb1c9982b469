/*
 * Enumerates the user and list actions the inbox screen emits. Because the interface is sealed, a
 * handler's when expression can cover every case exhaustively.
 */
package com.prinelix.android.ui.screens.inbox.main.domain.dto

import com.prinelix.android.models.inbox.InboxContentDiscussion

sealed interface InboxUIEvent {
    data class MessageClicked(val discussion: InboxContentDiscussion) : InboxUIEvent

    data object LoadMore : InboxUIEvent

    data object SubscribeClicked : InboxUIEvent

    data object FilterUnreadClicked : InboxUIEvent

    data object SortingClicked : InboxUIEvent

    data object HowAskQuestionClicked : InboxUIEvent

    data object RefreshInbox : InboxUIEvent

    data object ShowCoursePicker : InboxUIEvent

    /**
     * courseId is nullable, so a handler must also cover the event that carries no course.
     */
    data class UpdateCourseFilter(val courseId: String?) : InboxUIEvent

    data object CloseCoursePicker : InboxUIEvent
}
