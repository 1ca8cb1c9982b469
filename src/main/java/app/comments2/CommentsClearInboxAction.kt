package app.comments2

import com.prinelix.android.screens.dialogs.comments.presentation.CommentsView

class CommentsClearInboxAction(private val view: CommentsView) : Function0<Unit> {
    override fun invoke() {
        // This acts on the inbox details state, not on the comments state.
        view.inboxDetailsViewModel.state.refreshEvent2.value = null
    }
}
