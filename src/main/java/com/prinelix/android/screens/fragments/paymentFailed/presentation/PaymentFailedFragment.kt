package com.prinelix.android.screens.fragments.paymentFailed.presentation

import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import api.buildTransactionDetails
import api.observeInFragment
import app.ui.dialog.AccountVerificationHost
import app.cart.CartViewModel
import com.prinelix.android.R
import com.prinelix.android.screens.common.widjets.UULATextView
import format.formatPrice
import payment.PaymentResultViewModel
import app.ui.setClickListener
import app.ui.setVisibilityDefault

class PaymentFailedFragment
    : AccountVerificationHost<CartViewModel>() {

    // Activity-scoped, so this instance is shared with other fragments of the same activity,
    // unlike the fragment-scoped pageViewModel. The payment and order results below are read from
    // it.
    val paymentViewModel by activityViewModels<PaymentResultViewModel>()
    private val pageViewModel by viewModels<CartViewModel>()

    override fun getLayoutRes() = R.layout.fragment_payment_failed

    override val screenTag = "PaymentFailedFragment"
    override fun shouldShowToolbar(): Boolean = false

    override fun getScrollableViews(): List<NestedScrollView?> =
        listOf(view?.findViewById<NestedScrollView>(R.id.svContent))

    override fun observeState() {
        bind(pageViewModel)
        bindPaymentViewModel(paymentViewModel)
        val state = viewModel.state
        // cartMessage is a plain field, not observed, so the subtitle refreshes only when
        // errorMessage emits.
        observeInFragment(state.errorMessage) {
            // !! throws if this runs before the view exists or the id is missing from the layout.
            view?.findViewById<UULATextView>(R.id.tvSubtitle)!!
                .text = state.cartMessage
            view?.findViewById<UULATextView>(R.id.tvTransactionDetails)!!
                .text = it
        }
        // isLoading doubles as tips visibility. It is true only when a payment result exists.
        observeInFragment(state.isLoading) {
            view?.findViewById<View>(R.id.llTips)!!.setVisibilityDefault(it)
        }

        view?.findViewById<View>(R.id.btnBackToCart)!!.setClickListener {
            viewModel.handleBackToCart()
        }

        // Subtitle, tips visibility and transaction details depend on whether a payment result is present
        val cartViewModel = viewModel
        val paymentResult = paymentViewModel.state.paymentResult
        val orderResult = paymentViewModel.state.orderResult
        val cartState = cartViewModel.state
        val resourceUtils = cartViewModel.resourceUtils
        if (cartState != null) {
            // cartMessage must be set before errorMessage.value so the observer above reads the
            // new subtitle. A null payment result picks the rejected text.
            cartState.cartMessage = if (paymentResult == null) {
                resourceUtils.getString(R.string.payment_rejected_subtitle)
            } else {
                resourceUtils.getString(R.string.payment_failed_subtitle)
            }
            cartState.isLoading.value = paymentResult != null
            // Missing order or card fields reach buildTransactionDetails as null. The total is
            // formatted only when present.
            cartState.errorMessage.value = buildTransactionDetails(
                orderResult?.id,
                orderResult?.date?.toString(),
                paymentResult?.card?.brand,
                paymentResult?.card?.number,
                orderResult?.total?.amount?.money?.let { formatPrice(it) },
                resourceUtils
            )
        }
    }

    // System back goes to the cart, same as btnBackToCart.
    override fun onBackClicked() {
        viewModel.handleBackToCart()
    }
}
