/*
 * Shows a dialog that cannot be cancelled, inflated from the billing-not-available layout over a
 * window with a transparent background. Layout inflation happens within a New Relic trace in
 * onCreateView. After that, onViewCreated fits the llContent column to the screen and attaches a
 * BillingNotAvailableDialogAction, built with this dialog, to the OK button. The
 * SubscriptionBillingViewModel is obtained from the hosting activity.
 */
package com.prinelix.android.screens.fragments.subscriptionBilling.presentation

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.billing.BillingNotAvailableDialogAction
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
class SubscriptionBillingNotAvailableDialog : androidx.fragment.app.DialogFragment(),
        TraceFieldInterface {
    /**
     * Shared with the host activity and any other fragment that asks for it the same way.
     */
    val viewModel by activityViewModels<SubscriptionBillingViewModel>()

    init {
        // With cancelling off, neither the back button nor a tap outside closes the dialog.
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
            TraceMachine.enterMethod(null, "SubscriptionBillingNotAvailableDialog#onCreateView", null);
        } catch (e: NoSuchFieldError) {
            TraceMachine.enterMethod(null, "SubscriptionBillingNotAvailableDialog#onCreateView", null);
        }
        // Makes the window itself invisible, so only the layout's own background is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // exitMethod runs in also, so the trace ends after inflation but before the view goes back
        // to the fragment manager.
        return inflater.inflate(R.layout.dialog_billing_not_available, container, false).also {
            TraceMachine.exitMethod();
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view only exists once onCreateView has returned, which is why the view lookups
        // happen here.
        setScreenFractionWidth(ArrayExtensions.viewsOf(requireView().findViewById<LinearLayout>(R.id.llContent)))
        requireView().findViewById<UULAButton>(R.id.btnOk).setClickListener(BillingNotAvailableDialogAction(this))
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }
}
