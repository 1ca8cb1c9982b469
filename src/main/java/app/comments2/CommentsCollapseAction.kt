/*
 * No-argument action that collapses the sheet through the comments view model's collapse().
 */
package app.comments2

import com.prinelix.android.screens.dialogs.comments.presentation.CommentsView

class CommentsCollapseAction(private val view: CommentsView) : Function0<Unit> {
    override fun invoke() {
        view.commentsViewModel.collapse()
    }
}
