package comments

import com.prinelix.android.screens.dialogs.subscribeForComments.presentation.SubscribeForCommentingDialog

/**
 * Yes on the subscribe-for-commenting dialog: closes it and opens the subscription screen.
 */
class CommentingYesListener(private val dialog: SubscribeForCommentingDialog) : () -> Unit {

    override fun invoke() {
        // Dismissed first, then the subscription screen opens from the term view model the dialog shares
        // with its activity.
        dialog.dismiss()
        dialog.viewModel.navigateToSubscription()
    }
}
