/*
 * No-argument action delegating to dismissComment, which either clears a title or emits
 * refreshEvent.
 */
package app.comments2

import com.prinelix.android.screens.dialogs.comments.presentation.CommentsView

class CommentsDismissAction(private val view: CommentsView) : Function0<Unit> {
    override fun invoke() {
        view.commentsViewModel.dismissComment()
    }
}
