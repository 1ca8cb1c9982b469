/*
 * Holds the state of ContentViewModel: plain fields for the comment target, selection and flags,
 * plus EventLiveData streams that observers read. @JvmField makes marked members plain Java fields
 * with no accessors.
 */
package app.content2

import app.error.ApiException
import app.error.EventLiveData
import app.graphql.InboxNotification
import app.graphql.Lesson
import app.ui.dialog.ViewModelState

open class ContentViewState : ViewModelState() {
    var commentId: String? = null
    @JvmField
    var comment: InboxNotification? = null
    @JvmField
    var pageIndex: Int = 0
    var loading: Boolean = false
    var inboxRequested: Boolean = false
    @JvmField
    var hasComment: Boolean = false
    var title: String = ""
    val videoId = EventLiveData<String?>()
    val materialId = EventLiveData<String?>()
    var question: String = ""
    val questionId = EventLiveData<String?>()
    @JvmField
    val subscriptionState = EventLiveData<Lesson.Content.Fragments?>()
    @JvmField
    var selectedId: String? = ""
    val accountEvent = EventLiveData<ApiException?>()
    var errorEvent =
        EventLiveData<Any?>()
    @JvmField
    val errorMessage = EventLiveData<String?>()
    @JvmField
    val courseTitle = EventLiveData<String?>()
}
