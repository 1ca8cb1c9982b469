package app.viewstate2

import app.comments3.CommentsViewState
import app.graphql.Comment
import app.graphql.CommentQuestion
import pn.q_2

object ViewStateUpdater {
    @JvmStatic
    fun appendAndRefresh(vs: CommentsViewState, newComment: Comment) {
        // Appends in place. This does nothing when the list is null.
        vs.comments.value?.add(newComment)
        // With five entries, the CommentQuestion's childrenCount becomes 4.
        vs.comments.value?.let { list ->
            (q_2.M(list) as? CommentQuestion)?.fragments?.comment?.let { comment ->
                comment.childrenCount = list.size - 1
            }
        }
        (vs.comments.value?.let { q_2.M(it) } as? CommentQuestion)?.let {
            vs.selectedComment2.k(it.fragments.comment)
        }

        vs.comments.j(vs.comments.value)
        vs.navigationEvents.j(null)

        // A pending commentId clears the input before it is reset.
        if (vs.commentId != null) {
            vs.updateInput("")
        }
        vs.commentId = null
        vs.lastIndex = 0

        vs.overlayVisible.j(false)
        val shouldShow = vs.hasComments && vs.overlayVisible.value == false

        // The header is written only when its state actually changes.
        if (shouldShow != vs.showingHeader.value) {
            vs.showingHeader.j(shouldShow)
        }
        vs.updateInput("")
    }

}
