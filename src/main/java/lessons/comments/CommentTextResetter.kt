/*
 * Blanks the commentId field of the given CommentsScreenState.
 */
package lessons.comments

import app.comments2.CommentsScreenState

object CommentTextResetter {
    fun resetText(state: CommentsScreenState) {
        state.commentId = ""
    }
}
