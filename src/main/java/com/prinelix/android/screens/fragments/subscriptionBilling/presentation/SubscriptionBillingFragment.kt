/*
 * Shows the checkout screen for a course's paid subscription option and drives a Google Play
 * Billing purchase for it. When the shared course changes, its first subscription option with
 * store product details is turned into a SubscriptionInfo in the view state. That value fills the
 * labels, logs an analytics event and opens a billing client connection. The subscribe button
 * launches the billing flow from the view state's skuDetails. When subscribedBillingInfo is
 * emitted, the cached course data is cleared and the course is loaded again.
 */
package com.prinelix.android.screens.fragments.subscriptionBilling.presentation

import analytics.AnalyticsEvent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import base.BaseFragment
import app.billing.BillingConnectionListener
import app.billing.SubscriptionBillingViewModel
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.prinelix.android.R
import course.CourseViewModel
import extensions.setOnClick
import extensions.setThrottledOnClickListener
import extensions.setVisible
import extensions.viewListOf
import app.graphql.Course
import graphql.StoreProductDetails
import java.util.Date
import profile.ProfileViewModel
import subscription.SubscriptionInfo
import analytics.AnalyticsTracker
import types.SubscriptionStatus
import utils.DateUtils
import utils.observe
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.prinelix.android.screens.common.widjets.UULAButton
import com.prinelix.android.screens.common.widjets.UULATextView

class SubscriptionBillingFragment : BaseFragment<SubscriptionBillingViewModel>() {

    override val screenName: String = "SubscriptionBillingFragment"

    override val layoutRes: Int = R.layout.fragment_subscription_billing

    override val primaryViews: List<View>
        get() = viewListOf(
            requireView().findViewById<UULAButton>(R.id.btnSubscribe),
        )

    override val contentViews: List<View>
        get() = viewListOf(
            requireView().findViewById<ConstraintLayout>(R.id.clContent),
        )

    /**
     * These three are scoped to the host activity, so they are the same instances that other
     * fragments of that activity read and write.
     */
    private val subscriptionViewModel: CourseViewModel by activityViewModels()
    private val paymentViewModel: ProfileViewModel by activityViewModels()
    private val billingViewModel: SubscriptionBillingViewModel by activityViewModels()

    /**
     * If isBackAllowed() is false, the back press is swallowed and the screen stays open.
     */
    override fun onBackPressed() {
        val viewModel = viewModel
        if (viewModel.isBackAllowed()) {
            viewModel.navigator.navigateBack()
        }
    }

    override fun isBottomNavigationVisible(): Boolean = false

    override fun bindObservers() {
        observeViewModel(billingViewModel)
        val viewState = viewModel.viewState

        // Each non-null SubscriptionInfo refills the labels, logs PAYMENT_SETUP_BILLING and starts
        // a new billing client connection. A null value only hides the details block.
        observe(viewState.subscriptionInfo) { info ->
            if (info != null) {
                requireView().findViewById<UULATextView>(R.id.tvSubscriptionName).text = info.subscriptionName
                requireView().findViewById<UULATextView>(R.id.tvExpiresAt).text = info.expiresAt
                requireView().findViewById<UULATextView>(R.id.tvPrice).text = info.price

                val viewModel = viewModel
                val courseSkuId = info.skuId
                // The bundle ends up with two string entries: "date" (the current time in the
                // analytics format) and "courseSkuId".
                val list = arrayOf("courseSkuId" to courseSkuId).toList()
                val bundle = Bundle()
                bundle.putString("date", DateUtils.analyticsDateFormat.format(Date()))
                for ((key, value) in list) {
                    bundle.putString(key, value)
                }
                AnalyticsTracker.instance?.firebaseAnalytics?.logEvent(
                    AnalyticsEvent.PAYMENT_SETUP_BILLING.value,
                    bundle,
                )

                // Loading is shown before connecting. The listener is given both the SKU and the
                // view model, so it can act on the connection result for that product.
                viewModel.showLoading()
                viewModel.billingProvider.billingClient.startConnection(
                    BillingConnectionListener(courseSkuId, viewModel),
                )
            }

            requireView().findViewById<ConstraintLayout>(R.id.clSubscriptionDetails).setVisible(info != null)
        }
        // The button stays disabled until skuDetails is present, so the click handler below runs
        // only once a product is loaded.
        observe(viewState.skuDetails) { details ->
            requireView().findViewById<UULAButton>(R.id.btnSubscribe).isEnabled = details != null
        }
        // The emitted value is not read. Its arrival clears the profile menu callback and the
        // course caches, then reloads the course.
        observe(viewState.subscribedBillingInfo) {
            val courseViewModel = subscriptionViewModel
            paymentViewModel.viewState.menuCallback.value = null

            // The id must be captured before course is set to null, or loadCourse would receive
            // null. Setting course to null triggers the course observer below, which skips null
            // values.
            val courseId = courseViewModel.viewState.course.value?.id
            courseViewModel.viewState.course.value = null
            courseViewModel.viewState.courseInfo.value = null
            courseViewModel.viewState.courseDetails.value = null
            courseViewModel.loadCourse(courseId, CourseReloadListener(courseViewModel, this@SubscriptionBillingFragment))
        }
        observe(viewState.isSubscribeVisible) {
            requireView().findViewById<UULAButton>(R.id.btnSubscribe).setVisible(it)
        }
        observe(viewState.subscribeButtonText) {
            requireView().findViewById<UULAButton>(R.id.btnSubscribe).setText(it)
        }
        observe(viewState.showIntercomDialog) {
            val viewModel = viewModel
            val user = paymentViewModel.viewState.user.value
            val template = viewModel.resourceUtils.getString(R.string.billing_error_intercom_init_message)
            // With no user the name is empty; otherwise the full name is used, then "first last"
            // from personal info, then an empty string.
            val userName = if (user == null) {
                ""
            } else {
                user.fullName
                    ?: user.profile?.fragments?.personalInfo?.let { "${it.firstName} ${it.lastName}" }
                    ?: ""
            }
            viewModel.intercomController.showMessenger(user, template.format(userName))
        }
        // Each non-null course sets the course labels and the button text. It then either opens
        // the not-available dialog or publishes a SubscriptionInfo, which the observer above
        // consumes.
        observe(subscriptionViewModel.viewState.course) { course ->
            if (course != null) {
                requireView().findViewById<UULATextView>(R.id.tvCourseName).text = course.name

                requireView().findViewById<UULATextView>(R.id.tvGrade).text = course.grade.fragments.gradeDetails.level.name

                val viewModel = viewModel
                val vs = viewModel.viewState
                val status = course.activeSubscription?.fragments?.subscriptionDetails?.status
                // Only EXPIRED shows "renew". Any other status, including a course with no active
                // subscription, shows "subscribe".
                vs.subscribeButtonText.value =
                    if (status == SubscriptionStatus.EXPIRED) R.string.course_renew else R.string.course_subscribe

                val navigator = viewModel.navigator
                val resourceUtils = viewModel.resourceUtils

                // The first option that has store product details is offered
                var option: Course.SubscriptionOption? = null
                var storeProduct: StoreProductDetails? = null
                // Within one option, a subscription plan's product is preferred over a one-time
                // plan's. If no option has a product, or the list is empty, storeProduct ends null
                // and the check below catches it.
                for (item in course.subscriptionOptions) {
                    val fragments = item.fragments
                    storeProduct = fragments.subscriptionPlan?.storeProduct?.fragments?.storeProductDetails
                        ?: fragments.oneTimePlan?.storeProduct?.fragments?.storeProductDetails
                    if (storeProduct != null) {
                        option = item
                        break
                    }
                }
                // With no purchasable option, the dialog is opened and no SubscriptionInfo is set,
                // so no billing connection is started.
                if (option == null || storeProduct == null) {
                    navigator.navigate(R.id.subscriptionBillingNotAvailableDialog)
                    return@observe
                }

                val fragments = option.fragments
                val name = fragments.subscriptionPlan?.name ?: fragments.oneTimePlan?.name ?: ""
                val money = storeProduct.price.fragments.money
                // For example, currency "USD" with amount 9.99 gives "USD 9.99".
                val price = "${money.currency} ${money.amount}"
                // The expiry is typed Any. It is turned into a string, parsed by DateUtils, and
                // then reformatted for display after the localized "expires on" prefix. When
                // neither plan is present, it falls back to an empty string.
                val expiresAt: Any = fragments.subscriptionPlan?.expiresAt ?: fragments.oneTimePlan?.expiresAt ?: ""
                val expiresOn = DateUtils.displayDateFormat.format(DateUtils.parse(expiresAt.toString()).time)
                val expiresText = resourceUtils.getString(R.string.subscription_option_item_expires_on) + " " + expiresOn
                // The SKU carried here is the one later passed to BillingConnectionListener by the
                // subscriptionInfo observer.
                vs.subscriptionInfo.value = SubscriptionInfo(name, price, expiresText, storeProduct.sku)
            }
        }

        // Clicks are throttled with a 3000 ms window to avoid launching the billing flow twice.
        // Nothing happens if skuDetails is null.
        requireView().findViewById<UULAButton>(R.id.btnSubscribe).setThrottledOnClickListener(3000L) {
            val viewModel = viewModel
            val activity = requireActivity()
            val details = viewModel.viewState.skuDetails.value
            if (details != null) {
                val flowParams = BillingFlowParams.newBuilder().setSkuDetails(details).build()
                val responseCode =
                    viewModel.billingProvider.billingClient.launchBillingFlow(activity, flowParams).responseCode

                // Only the launch result is checked here. OK logs the dialog-shown event. Any
                // other code logs the failure event and reports an error that includes the code.
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    val list = arrayOf("courseSkuId" to details.sku).toList()
                    val bundle = Bundle()
                    bundle.putString("date", DateUtils.analyticsDateFormat.format(Date()))
                    for ((key, value) in list) {
                        bundle.putString(key, value)
                    }
                    AnalyticsTracker.instance?.firebaseAnalytics?.logEvent(
                        AnalyticsEvent.PAYMENT_SUBSCRIBE_CLICKED_SHOW_PAYMENT_DIALOG.value,
                        bundle,
                    )
                } else {
                    val list = arrayOf("courseSkuId" to details.sku).toList()
                    val bundle = Bundle()
                    bundle.putString("date", DateUtils.analyticsDateFormat.format(Date()))
                    for ((key, value) in list) {
                        bundle.putString(key, value)
                    }
                    AnalyticsTracker.instance?.firebaseAnalytics?.logEvent(
                        AnalyticsEvent.PAYMENT_SUBSCRIBE_CLICKED_FAILED_SHOW_PAYMENT_DIALOG.value,
                        bundle,
                    )
                    viewModel.reportError("Can't open pay dialog! LaunchBillingFlow: $responseCode")
                }
            }
        }
        // Leaves checkout for the course list without going through the back-allowed check.
        requireView().findViewById<UULATextView>(R.id.tvExploreCourses).setOnClick {
            viewModel.navigator.navigateTo(R.id.coursesFragment)
        }
        // The close icon goes through onBackPressed, so it is blocked whenever isBackAllowed() is
        // false.
        requireView().findViewById<AppCompatImageView>(R.id.ivClose).setOnClick {
            onBackPressed()
        }
    }
}
