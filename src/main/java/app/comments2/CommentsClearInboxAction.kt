package app.comments2

import com.prinelix.android.screens.dialogs.comments.presentation.CommentsView

class CommentsClearInboxAction(private val view: CommentsView) : Function0<Unit> {
    override fun invoke() {
        // This acts on the inbox details state (contentViewModel), not on the comments state: its
        // refreshEvent is the go-to-lesson event the activity observes.
        view.contentViewModel?.state?.refreshEvent?.value = null
    }
}
