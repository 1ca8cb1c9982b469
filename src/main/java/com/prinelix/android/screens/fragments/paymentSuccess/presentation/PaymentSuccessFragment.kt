/*
 * Shows the outcome of a finished payment: order number, coupon, total, date, ordered items and,
 * for a card payment, transaction details. bindViews registers observers on the success state's
 * transactionDetails and dateText, wires the home button and the order list, then fills that state
 * from the activity-scoped payment result. The transactionDetails observer also copies the plain
 * state fields into their views, so those fields only reach the screen when transactionDetails
 * changes. Leaving the screen, by the button or by up navigation, clears the shared term's
 * fullCourse and navigates home.
 */
package com.prinelix.android.screens.fragments.paymentSuccess.presentation

import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.DateParser
import api.Destination
import api.buildTransactionDetails
import api.observeInFragment
import app.ui.dialog.AccountVerificationHost
import base.ViewModelBinder
import com.prinelix.android.R
import com.prinelix.android.screens.common.widjets.UULATextView
import app.common2.ResourceHelper
import app.courseterm.TermState
import app.courseterm.TermViewModel
import formatting.formatDiscount
import app.di.MainInjectorImpl
import payment.PaymentResultState
import payment.PaymentResultViewModel
import paymentsuccess.PaymentSuccessAdapter
import paymentsuccess.PaymentSuccessState
import paymentsuccess.PaymentSuccessViewModel
import app.timer.TimerViewModel
import app.ui.setClickListener
import app.ui.setVisibilityDefault
import java.util.Date
import java.util.Locale
import java.util.Objects

class PaymentSuccessFragment :
    AccountVerificationHost<PaymentSuccessViewModel>() {
    override val layoutRes = R.layout.fragment_payment_success
    override val screenTag = "PaymentSuccessFragment"

    val orderViewModel: PaymentResultViewModel by activityViewModels()
    /**
     * Back is reported as disabled; up navigation goes through navigateHome instead.
     */
    override fun isBackEnabled() = false

    lateinit var resourceUtils: ResourceHelper
    private val userViewModel: TimerViewModel by activityViewModels()
    private val couponViewModel: TermViewModel by activityViewModels()
    private val paymentSuccessViewModel: PaymentSuccessViewModel by viewModels()

    var adapter: PaymentSuccessAdapter? = null


    /**
     * The unchecked cast drops the nullable element type that findViewById returns.
     */
    @Suppress("UNCHECKED_CAST")
    override val scrollableViews: List<NestedScrollView>
        get() = listOf(
            view?.findViewById<NestedScrollView>(R.id.svContent)
        ) as List<NestedScrollView>

    override fun bindViews() {
        // Injects the resource helper from the main component when it is available
        val component = mainComponent
        if (component != null) {
            // The adapter built later in bindViews reads this lateinit field, so it has to be
            // assigned here before that point.
            resourceUtils = Objects.requireNonNull(
                (component as MainInjectorImpl).appComponent.resourceHelper(),
                "Cannot return null from a non-@Nullable component method"
            )
        }

        ViewModelBinder.bindOnlySharedState(this, paymentSuccessViewModel)

        attachSharedViewModel(orderViewModel)

        val state = viewModel.state as PaymentSuccessState

        // Besides the details text, this block refreshes every other success field, so setting
        // only those fields without a new transactionDetails value leaves the views stale.
        observeInFragment(this@PaymentSuccessFragment, state.transactionDetails) {
            val tvTransactionDetails =
                view!!.findViewById<UULATextView>(R.id.tvTransactionDetails)
            tvTransactionDetails.text = it


            val tvOrderNumber = view!!.findViewById<UULATextView>(R.id.tvOrderNumber)
            tvOrderNumber.text = state.orderNumber

            val llCoupons = view!!.findViewById<View>(R.id.llCoupons)
            llCoupons.setVisibilityDefault(state.couponsVisible)

            val tvCouponCode = view!!.findViewById<UULATextView>(R.id.tvCouponCode)
            tvCouponCode.text = state.couponCode

            val tvTotalAmount = view!!.findViewById<UULATextView>(R.id.tvTotalAmount)
            tvTotalAmount.text = state.totalAmount

            val tvTotalHeader = view!!.findViewById<UULATextView>(R.id.tvTotalHeader)
            tvTotalHeader.text = state.totalHeader

            val llTransactionDetails =
                view!!.findViewById<View>(R.id.llTransactionDetails)
            llTransactionDetails.setVisibilityDefault(state.transactionDetailsVisible)

            // The items are pushed only once the adapter exists; it is created after this observer
            // is registered.
            val orderAdapter = adapter
            if (orderAdapter != null) {
                orderAdapter.items = state.items
                orderAdapter.notifyDataSetChanged()
            }
        }

        observeInFragment(this@PaymentSuccessFragment, state.dateText) {
            val tvDate = view!!.findViewById<UULATextView>(R.id.tvDate)
            tvDate.text = it
        }

        val btnHome = view!!.findViewById<View>(R.id.btnHome)
        btnHome.setClickListener {
            navigateHome()
        }

        adapter = PaymentSuccessAdapter(resourceUtils)

        val rvOrder = view!!.findViewById<RecyclerView>(R.id.rvOrder)
        rvOrder.setHasFixedSize(true)
        rvOrder.layoutManager = LinearLayoutManager(rvOrder.context)
        rvOrder.adapter = adapter

        // Fills the success screen state from the shared payment result
        val successViewModel = viewModel
        // Both the transaction result and the order result are nullable, and each missing one
        // yields empty or hidden fields below.
        val paymentState = orderViewModel.state as PaymentResultState

        val stateResult = paymentState.result
        val stateOrderResult = paymentState.orderResult

        val successState = successViewModel.state as PaymentSuccessState?
        val resourceHelper = successViewModel.resourceUtils

        successState?.apply {

            couponCode = stateOrderResult?.couponCode
            // The coupon row shows only for a non-empty code, so a null code and "" both hide it.
            couponsVisible = stateOrderResult?.couponCode.isNullOrEmpty().not()
            orderNumber = stateOrderResult?.id

            items = stateOrderResult?.items

            transactionDetailsVisible = stateResult != null
            // The header pattern gets "(Knet)" only when a transaction result exists; otherwise it
            // is filled with an empty string.
            val typePayment = if (stateResult != null) "(Knet)" else ""

            totalHeader = String.format(
                resourceHelper.getString2(R.string.payment_success_total_pattern),
                typePayment
            )

            // completedAt is parsed through DateParser; when it is missing, the current date is
            // formatted instead, and the text is uppercased with the default locale.
            dateText.value = (DateParser.monthDayYearFormat.format(
                stateOrderResult?.completedAt?.toString()
                    ?.let { DateParser.parseToCalendar(it).time }
                    ?: Date()).uppercase(
                Locale.getDefault()))



            // If any link from total down to discountedMoney is null, the amount becomes an empty
            // string.
            totalAmount =
                stateOrderResult?.total?.fragments?.discountedMoney?.formatDiscount().orEmpty()

            // Assigned last so that the observer, which reads the fields set above, finds them
            // already filled; the details get the same order id, completion time and formatted
            // total as the fields above, plus the transaction and payment ids.
            transactionDetails.value = buildTransactionDetails(
                orderNumber = stateOrderResult?.id,
                completedAt = stateOrderResult?.completedAt?.toString(),
                transactionId = stateResult?.asCyraLioDetails?.transactionId,
                paymentId = stateResult?.asCyraLioDetails?.paymentId,
                totalAmount = stateOrderResult?.total?.fragments?.discountedMoney?.formatDiscount(),
                resourceHelper = resourceHelper
            )
        }
    }

    fun navigateHome() {
        // Resolves the activity-scoped timer view model
        userViewModel
        (couponViewModel.state as TermState).fullCourse.value = null
        // Navigation goes to the home destination through the view model's controller, whose
        // fallback handles a failed direct route.
        viewModel.navigationController.navigateWithFallback(Destination.HOME.destId)
    }

    /**
     * Up navigation behaves exactly like the home button.
     */
    override fun onNavigateUp() {
        navigateHome()
    }

}
