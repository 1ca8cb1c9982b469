package comments

import com.prinelix.android.screens.dialogs.subscribeForComments.presentation.SubscribeForCommentingDialog

/**
 * No on the subscribe-for-commenting dialog: only closes it.
 */
class CommentingNoListener(private val dialog: SubscribeForCommentingDialog) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
    }
}
