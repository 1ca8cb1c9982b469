/*
 * Holds a comments screen's LiveData streams, one-shot event streams and plain flags on top of
 * ViewModelState.
 */
package app.comments2

import androidx.lifecycle.MutableLiveData
import app.error.EventLiveData
import app.graphql.Comment
import app.ui.dialog.ViewModelState

open class CommentsScreenState : ViewModelState() {
    val commentsList = MutableLiveData<MutableList<Any>>()
    var navigationEvents = EventLiveData<Any?>()
    val dialogEvents = EventLiveData<Any?>()
    val errorEvents = EventLiveData<Boolean>()
    /**
     * The initial values start the sheet expanded with its header shown and the overlay hidden.
     */
    val isExpanded: MutableLiveData<Boolean> = MutableLiveData(true)
    val isShowingHeader: MutableLiveData<Boolean> = MutableLiveData(true)
    /**
     * hasComments, commentId, lastIndex and isRefreshing are plain fields, so changing them
     * notifies no observer.
     */
    var hasComments = true
    val isOverlayVisible = MutableLiveData(false)
    var commentId = ""

    var selectedComment: Comment? = null
    var lastIndex = 0
    var viewState: StateViewModel? = null
    var isRefreshing = false
}
