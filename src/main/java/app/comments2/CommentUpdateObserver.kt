/*
 * Pushes each received user, null included, into userLiveData of the view's comments view model
 * state.
 */
package app.comments2

import app.graphql.User
import com.prinelix.android.screens.dialogs.comments.presentation.CommentsView

class CommentUpdateObserver(val view: CommentsView) : Function1<User?, Unit> {
    override fun invoke(user: User?) {
        view.commentsViewModel.state.userLiveData.value = user
    }
}
