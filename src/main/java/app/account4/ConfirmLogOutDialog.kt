/*
 * Dialog fragment asking the user to confirm logout. It inflates dialog_confirm_logout over a
 * transparent window background and sizes the llContent block with setScreenFractionWidth. Its yes
 * and no buttons call an optional ConfirmLogOutListener and then close the dialog. onCreateView is
 * wrapped in TraceMachine enter and exit calls.
 */
package app.account4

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
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import com.newrelic.agent.android.tracing.TraceMachine
import com.prinelix.android.R

@Instrumented
class ConfirmLogOutDialog(val listener: ConfirmLogOutListener? = null) : DialogFragment(), TraceFieldInterface {

    /**
     * Any Trace handed in is discarded.
     */
    override fun _nr_setTrace(trace: Trace?) {}

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        TraceMachine.enterMethod(null, "ConfirmLogOutDialog#onCreateView", null)
        // Safe calls skip this while no dialog exists. Clearing the window background leaves only
        // the inflated layout drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.dialog_confirm_logout, container, false).also {
            // Closes the trace opened above once inflation returns; the inflated view is returned
            // unchanged.
            TraceMachine.exitMethod()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list holds null when llContent is not found.
        setScreenFractionWidth(
            listOf(this.view?.findViewById<LinearLayout>(R.id.llContent))
        )

        // btnYes must exist in dialog_confirm_logout, or !! throws. The listener runs before dismiss(),
        // and dismiss() still runs when the listener is null.
        this.view?.findViewById<View>(R.id.btnYes)!!.setClickListener {
            listener?.onConfirm()
            dismiss()
        }
        // btnNo must exist as well. onCancel runs before dismiss(), just as onConfirm does for btnYes.
        this.view?.findViewById<View>(R.id.btnNo)!!.setClickListener {
            listener?.onCancel()
            dismiss()
        }
    }

    /**
     * AccountFragmentListener implements this interface.
     */
    interface ConfirmLogOutListener {

        fun onConfirm()

        fun onCancel()

    }
}
