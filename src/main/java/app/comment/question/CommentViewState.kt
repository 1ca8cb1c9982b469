package app.comment.question

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.comments2.CommentsScreenState

class CommentViewState : CommentsScreenState() {

    var startFrom = ""
    var isEnabled = true
    /**
     * Whether the user may add a comment to the loaded content; set by each loaded page.
     */
    var canCreateComment = false
    /**
     * A null list maps to false; only an empty list gives true.
     */
    val isEmpty: LiveData<Boolean> = commentsList.map { it?.isEmpty() == true }
}
