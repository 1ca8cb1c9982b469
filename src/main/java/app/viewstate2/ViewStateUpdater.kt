/*
 * Appends a comment to a comments view state, then refreshes the list, the selection, the input
 * and the header visibility.
 */
package app.viewstate2

import app.comments3.CommentsViewState
import app.graphql.Comment
import app.graphql.CommentQuestion

object ViewStateUpdater {
    @JvmStatic
    fun appendAndRefresh(vs: CommentsViewState, newComment: Comment) {
        vs.comments.value?.add(newComment)
        // If the new last item is a CommentQuestion, its childrenCount becomes the list size minus
        // one: 4 items give 3.
        vs.comments.value?.let { list ->
            (list.lastOrNull() as? CommentQuestion)?.fragments?.comment?.let { comment ->
                comment.childrenCount = list.size - 1
            }
        }
        (vs.comments.value?.lastOrNull() as? CommentQuestion)?.let {
            vs.selectedComment2.postValue(it.fragments.comment)
        }

        // Reassigning the same list makes LiveData notify observers of the in-place add.
        vs.comments.value = vs.comments.value
        vs.navigationEvents.value = null

        if (vs.commentId != null) {
            vs.updateInput("")
        }
        vs.commentId = null
        vs.lastIndex = 0

        vs.overlayVisible.value = false
        // overlayVisible was just set to false, so this equals hasComments.
        val shouldShow = vs.hasComments && vs.overlayVisible.value == false

        if (shouldShow != vs.showingHeader.value) {
            vs.showingHeader.value = shouldShow
        }
        vs.updateInput("")
    }

}
