/*
 * Sends the comment field's text, or an empty string when it is null, to the layout callback's
 * onSend; with no callback set, nothing is called.
 */
package ui.listeners

import com.prinelix.android.R
import com.prinelix.android.screens.common.widjets.UULAEditText
import com.prinelix.android.screens.common.widjets.UULAMessageInputLayout

class CommentSendAction(
    private val messageInputLayout: UULAMessageInputLayout
) : Function0<Unit> {
    override fun invoke() {
        (messageInputLayout.callback?.onSend(messageInputLayout.findViewById<UULAEditText>(R.id.etCommentText).text?.toString() ?: ""))
    }
}
