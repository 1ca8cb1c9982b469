/*
 * Hosts a purchase flow on a web view screen, passing nearly every fragment lifecycle callback,
 * activity result, permission result and back press to a SubscriptionPurchaseLogic it owns. The
 * fragment acts as both host and success callback for that logic. The companion launcher packs the
 * URL into a bundle and opens the fragment through SimpleActivity. In onCreate it gives the logic
 * a controller and starts collecting the view model's spec flow, which decides whether the logic
 * sends a not-eligible signal or plan and free-trial details. A success event from the event task
 * manager shows a non-cancelable dialog whose OK button closes the fragment.
 */
package com.belrozo.videobox.billing.webview

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.billing.SubscriptionActivity
import kotlinx.coroutines.launch
import us.zoom.proguard.ErrorReporter
import us.zoom.proguard.EventTask
import us.zoom.proguard.EventUi
import us.zoom.proguard.PurchaseSuccessCallback
import us.zoom.proguard.SimpleAlertDialog
import us.zoom.proguard.SubscriptionController
import us.zoom.proguard.SubscriptionHost
import us.zoom.proguard.SubscriptionRepository
import us.zoom.proguard.SubscriptionViewModel
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.BaseFragment
import us.zoom.videomeetings.R

class SubscriptionPurchaseWebviewFragment : BaseFragment(), SubscriptionHost, PurchaseSuccessCallback {
    /**
     * Built once in init and used by every override, so it already exists before any lifecycle
     * callback forwards to it.
     */
    private val purchaseLogic: SubscriptionPurchaseLogic

    /**
     * Resolved on first access and scoped to this fragment, so every collection of the spec flow
     * reads the same view model instance.
     */
    private val viewModelLazy by lazy { ViewModelProvider(this)[SubscriptionViewModel::class.java] }

    /**
     * Set in onCreate from the arguments; it picks which title, message and handler
     * showResultDialog uses.
     */
    private var fromMeeting = false

    companion object {
        private const val TAG = "SubscriptionPurchaseWebviewFragment"

        const val URL_KEY: String = "KEY_URL"

        /**
         * Writes into the caller's bundle in place, replacing any values already stored under the
         * URL and module type keys.
         */
        @JvmStatic
        fun launch(activity: ZMActivity, bundle: Bundle, url: String?) {
            bundle.putString(URL_KEY, url)
            bundle.putInt("module_type", 32)
            SimpleActivity.show(
                activity,
                SubscriptionPurchaseWebviewFragment::class.java.name,
                bundle,
                0
            )
        }
    }

    /**
     * Both dialog handlers ignore the dialog and the button index and only close the fragment.
     */
    private fun onUpgradeDialogClick(di: DialogInterface, which: Int) {
        finishFragment(true)
    }

    private fun onSuccessDialogClick(di: DialogInterface, which: Int) {
        finishFragment(true)
    }

    /**
     * With no context, no dialog is built, and the fragment stays open because only the OK button
     * closes it.
     */
    private fun showResultDialog() {
        val context = getContext()
        if (context == null) {
            return
        }
        val builder: SimpleAlertDialog.Builder = SimpleAlertDialog.Builder(context);
        // Both branches set the same style and the non-cancelable flag; only the texts and the
        // handler differ. Because the dialog can't be cancelled, OK is the only way to leave it.
        if (fromMeeting) {
            builder.setTitle(R.string.zm_inapp_subscription_upgrade_success_title_287870)
            builder.setMessage(R.string.zm_inapp_subscription_upgrade_success_desc_287870)
            builder.setTitleCentered(true)
            builder.setCompactStyle()
            builder.setCancelable(false)
            builder.setPositiveButton(
                R.string.zm_btn_ok,
                DialogInterface.OnClickListener { di, which -> this.onUpgradeDialogClick(di, which) });
            val dialog = builder.create();
            dialog.show();
        } else {
            builder.setTitle(R.string.zm_subscription_success_dialog_title_287238)
            builder.setMessage(R.string.zm_subscription_success_dialog_message_287238)
            builder.setTitleCentered(true)
            builder.setCompactStyle()
            builder.setCancelable(false)
            builder.setPositiveButton(
                R.string.zm_btn_ok,
                DialogInterface.OnClickListener { di, which -> this.onSuccessDialogClick(di, which) });
            val dialog = builder.create();
            dialog.show();
        }
    }

    /**
     * Reached through the SubscriptionHost role, so the purchase logic can close this screen.
     */
    override fun dismiss() {
        finishFragment(true)
    }

    init {
        // Read during construction. If arguments is null here, the location falls back to 41. A
        // bundle without the key gives 0 from getInt instead.
        val info = arguments;
        purchaseLogic = SubscriptionPurchaseLogic(
            this,
            this,
            info?.getInt("FROM_LOCATION_KEY") ?: 41
        )
    }


    override fun lazyLoadData() {
        purchaseLogic.lazyLoadData();
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        purchaseLogic.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        purchaseLogic.onCreate(savedInstanceState);
        // Both missing arguments and a missing key give false.
        fromMeeting =
            if (arguments != null) arguments!!.getBoolean(SubscriptionActivity.FROM_MEETING_TAG) else false
        val context = getContext()
        // The controller is null when there is no context, and the logic receives it in either
        // case.
        val controller = if (context == null) null else SubscriptionController(SubscriptionRepository(), context)
        purchaseLogic.setController(controller);

        lifecycleScope.launch {
            // Collection is cancelled when the fragment drops below STARTED and restarted when it
            // returns. Each restart collects the flow again, so plan and trial info can be sent
            // more than once.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Repeat this coroutine whenever the lifecycle of this component is at least STARTED
                viewModelLazy.specFlow().collect({ spec ->
                    if (spec.isProNotEligible()) {
                        purchaseLogic.sendProNotEligible()
                    } else {
                        purchaseLogic.sendPlanInfo()
                        purchaseLogic.sendFreeTrialStatus()
                    }
                })

            }
        };
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val purchaseLogicView = purchaseLogic.onCreateView(
            inflater,
            container,
            savedInstanceState
        );
        return purchaseLogicView;
    }

    override fun onDestroy() {
        super.onDestroy()
        purchaseLogic.onDestroy()
    }

    /**
     * The logic tears down its view first, while super has not yet released it.
     */
    override fun onDestroyView() {
        purchaseLogic.onDestroyView();
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        purchaseLogic.onHiddenChanged(hidden)
    }

    override fun onPause() {
        super.onPause()
        purchaseLogic.onPause();
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        purchaseLogic.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    override fun onResume() {
        super.onResume()
        purchaseLogic.onResume()
    }

    /**
     * Whether back is consumed depends only on what the purchase logic returns.
     */
    override fun onbackpressed(): Boolean {
        return purchaseLogic.handleBackPress();
    }

    override fun registerEventTasks() {
        // Throws when no event task manager is available; the task is queued under the success
        // event name.
        getNonNullEventTaskManagerOrThrowException()
            .push("sinkBillingSubscriptionSuccess", object : EventTask("sinkBillingSubscriptionSuccess") {
                override fun run(ui: EventUi) {
                    // Only a dispatch to this fragment type shows the dialog; any other UI leads
                    // to an error report instead.
                    if (ui is SubscriptionPurchaseWebviewFragment) {
                        showResultDialog()
                        return
                    }
                    ErrorReporter.report("onBillingSubscriptionExpired");
                }
            })
    }
}
