/*
 * Shows a two-button dialog that confirms leaving a quiz and reports the choice to an optional
 * listener passed in the constructor. onCreateView inflates the layout on a transparent window,
 * and onViewCreated sizes the content and wires the buttons. Each button first notifies the
 * listener and then dismisses, so with no listener the buttons only dismiss.
 */
package app.lesson2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import app.ui.setClickListener
import app.ui.setScreenFractionWidth
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.TraceMachine
import com.prinelix.android.R

@Instrumented
class ConfirmExitQuizDialog(
    val listener: DialogListener? = null
) : DialogFragment() {


    /**
     * Callbacks for the two buttons: onConfirm follows Yes and onDismiss follows No, and the code
     * here calls neither anywhere else.
     */
    interface DialogListener {
        fun onConfirm()
        fun onDismiss()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        TraceMachine.enterMethod(null, "ConfirmExitQuizDialog#onCreateView", null)
        // The dialog already exists when onCreateView runs, so its window background can be
        // cleared and only the layout's own drawing shows.
        getDialog()?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val inflate = inflater.inflate(R.layout.dialog_confirm_exit_quiz, container, false)
        TraceMachine.exitMethod()
        return inflate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setScreenFractionWidth(listOf(getView()?.findViewById<LinearLayout>(R.id.llContent)))
        requireView().findViewById<View>(R.id.btnYes).setClickListener {
            listener?.onConfirm()
            dismiss()
        }
        requireView().findViewById<View>(R.id.btnNo).setClickListener {
            listener?.onDismiss()
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }
}
