/*
 * Shows a dialog the user cannot cancel, built from the billing-error layout on a transparent
 * window. onCreateView inflates the layout inside a New Relic trace. onViewCreated then sizes the
 * content column and gives the OK button a BillingErrorDialogAction built with this dialog. The
 * view model is shared with the host activity.
 */
package com.prinelix.android.screens.fragments.subscriptionBilling.presentation

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.billing.BillingErrorDialogAction
import app.billing.SubscriptionBillingViewModel
import app.ui.ArrayExtensions
import app.ui.setClickListener
import app.ui.setScreenFractionWidth
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import com.newrelic.agent.android.tracing.TraceMachine
import com.prinelix.android.R
import android.widget.LinearLayout
import com.prinelix.android.screens.common.widjets.UULAButton

@Instrumented
class SubscriptionBillingErrorDialog : androidx.fragment.app.DialogFragment(), TraceFieldInterface {
    /**
     * Scoped to the host activity, so the activity and its other fragments see this same instance.
     */
    val viewModel by activityViewModels<SubscriptionBillingViewModel>()

    init {
        // Back presses and outside taps do not dismiss the dialog, so it stays until code
        // dismisses it.
        isCancelable = false
    }

    // Tracing is entered without a parent trace.
    override fun _nr_setTrace(trace: Trace?) {
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        try {
            TraceMachine.enterMethod(null, "SubscriptionBillingErrorDialog#onCreateView", null);
        } catch (e: NoSuchFieldError) {
            TraceMachine.enterMethod(null, "SubscriptionBillingErrorDialog#onCreateView", null);
        }
        // Cleared so the window draws nothing behind the inflated layout.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The trace opened above is closed inside also, after inflation and just before the view
        // is returned.
        return inflater.inflate(R.layout.dialog_billing_error, container, false).also {
            TraceMachine.exitMethod();
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs here rather than in onCreateView because requireView throws until onCreateView has
        // returned a view.
        setScreenFractionWidth(ArrayExtensions.viewsOf(requireView().findViewById<LinearLayout>(R.id.llContent)))
        requireView().findViewById<UULAButton>(R.id.btnOk).setClickListener(BillingErrorDialogAction(this))
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }
}
