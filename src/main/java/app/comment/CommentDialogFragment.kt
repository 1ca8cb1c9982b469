/*
 * Shows a frameless comment dialog with a text field, the user's avatar and a send button, and
 * passes each user action to the CommentListener given in the constructor. The field starts with
 * commentText. Each edit sends the field's full current text to onTextChanged, and the send button
 * sends it to onSend. The keyboard observer is created in onViewCreated, attached in onStart and
 * detached in onStop, so onStart depends on the view already having been built. Both the cancel
 * path and the dismiss path report onClosed.
 */
package app.comment

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import api.ViewLayoutObserver
import app.account.AccountState
import app.account.AccountViewModel
import app.common2.SimpleTextWatcher
import app.ui.dialog.BaseDialogFragment
import app.ui.setClickListener
import app.ui2.UiUtils
import com.prinelix.android.R
import com.prinelix.android.screens.common.widjets.UULAEditText
import androidx.appcompat.widget.AppCompatImageView
import android.widget.ImageView
import app.ui.loadImage
import androidx.constraintlayout.widget.ConstraintLayout

class CommentDialogFragment(
    private val commentText: String,
    private val listener: CommentListener
) : BaseDialogFragment<CommentDialogViewModel>(), ViewLayoutObserver.KeyboardListener {

    /**
     * Shared with the activity; its state is cast to AccountState so the dialog can observe the
     * signed-in user.
     */
    private val commentStateHolder by activityViewModels<AccountViewModel>()

    private val commentViewModel by activityViewModels<CommentDialogViewModel>()

    private lateinit var keyboardUtil: ViewLayoutObserver

    interface CommentListener {
        fun onTextChanged(text: String)
        fun onSend(text: String)
        fun onClosed()
    }

    override val layoutRes: Int
        get() = R.layout.dialog_input_field

    override fun observeViewModel() {
        bind(commentViewModel)

        // Tapping the root layout closes the dialog, which is one of the ways to close it given
        // that isCancelable is false.
        requireView().findViewById<ConstraintLayout>(R.id.clRoot).setClickListener {
            dismissDialog()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before onStart, because onStart attaches this lateinit observer and would throw
        // if it were still unset.
        keyboardUtil = ViewLayoutObserver(activity, requireView().findViewById<ConstraintLayout>(R.id.clRoot))
        // The user's avatar is shown beside the field; a null user or avatar gives a null url.
        (commentStateHolder.state as AccountState).user.observe(viewLifecycleOwner) { user ->
            requireView().findViewById<ImageView>(R.id.ivAvatar).loadImage(user?.avatar?.fragments?.avatar?.url)
        }

        (requireView().findViewById<UULAEditText>(R.id.etCommentText) as UULAEditText).setText(commentText)
        requireView().findViewById<UULAEditText>(R.id.etCommentText).addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Reads the whole text back from the field rather than using s, so the listener
                // always gets the complete current string.
                listener.onTextChanged(requireView().findViewById<UULAEditText>(R.id.etCommentText).text.toString())
            }
        })

        // Sends whatever is in the field at the moment of the tap; the field is not cleared here.
        requireView().findViewById<AppCompatImageView>(R.id.ivSend).setClickListener { listener.onSend(requireView().findViewById<UULAEditText>(R.id.etCommentText).text.toString()) }
    }

    override fun getInputLimit(): Int {
        return 16
    }

    override fun onKeyboardShown() {}

    override fun onKeyboardHidden() {}

    override fun onStart() {
        super.onStart()
        // The observer is attached for the visible lifetime only and is paired with detach in
        // onStop.
        keyboardUtil.attach(this)
        // request focus in the comment field
        UiUtils.requestFocusAndShowKeyboard(requireActivity(), requireView().findViewById<UULAEditText>(R.id.etCommentText), InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Turns the send button and the field on or off together. requireView means this may only be
     * called while the fragment's view exists.
     */
    fun setInputEnabled(enabled: Boolean) {
        requireView().findViewById<AppCompatImageView>(R.id.ivSend)?.isEnabled = enabled
        requireView().findViewById<UULAEditText>(R.id.etCommentText)?.isEnabled = enabled
    }

    override fun onStop() {
        super.onStop()
        keyboardUtil.detach()
    }

    override fun onCancel(dialog: DialogInterface) {
        listener.onClosed()
    }

    /**
     * Calls super first so the base dismissal runs before the listener hears that the dialog
     * closed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener.onClosed()
    }

    /**
     * Back press closes through dismissDialog even though the dialog is not cancelable.
     */
    override fun onBackPressed() {
        dismissDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_FRAME, R.style.AppTheme_Dialog)
        showsDialog = true
        // With cancel disabled, closing happens only through the root tap, the back press handler
        // or explicit dismissal.
        isCancelable = false
    }
}
