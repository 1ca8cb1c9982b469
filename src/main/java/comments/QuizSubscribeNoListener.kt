package comments

import com.prinelix.android.screens.dialogs.subscribeForComments.presentation.SubscribeForCommentingQuizDialog

/**
 * No on the subscribe-for-commenting dialog: only closes it.
 */
class QuizSubscribeNoListener(private val dialog: SubscribeForCommentingQuizDialog) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
    }
}
