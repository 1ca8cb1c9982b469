/*
 * Shows the payment-failure screen. setupViews binds the page cart view model and the payment
 * result view model shared across the activity. It then registers observers on the cart state and
 * fills that state from the payment result, so the observers set the subtitle, the transaction
 * details and the tips visibility. The button and goBack both return to the cart.
 */
package com.prinelix.android.screens.fragments.paymentFailed.presentation

import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import api.buildTransactionDetails
import api.observeInFragment
import app.ui.dialog.AccountVerificationHost
import app.cart.CartState
import app.cart.CartViewModel
import com.prinelix.android.R
import com.prinelix.android.screens.common.widjets.UULATextView
import formatting.formatDiscount
import payment.PaymentResultState
import payment.PaymentResultViewModel
import app.ui.setClickListener
import app.ui.setVisibilityDefault

class PaymentFailedFragment
    : AccountVerificationHost<CartViewModel>() {

    // Scoped to the activity, so this instance is shared with other fragments of the same activity
    // rather than created for this fragment alone.
    val paymentViewModel by activityViewModels<PaymentResultViewModel>()
    private val pageViewModel by viewModels<CartViewModel>()

    override fun getLayoutRes() = R.layout.fragment_payment_failed

    val screenTag = "PaymentFailedFragment"
    fun shouldShowToolbar(): Boolean = false

    // The list always has one entry, which is null when the view or svContent is absent.
    fun getScrollableViews(): List<NestedScrollView?> =
        listOf(view?.findViewById<NestedScrollView>(R.id.svContent))

    override fun setupViews() {
        bind(pageViewModel)
        bindViewModel(paymentViewModel)
        val state = viewModel.state as CartState
        // The observers are registered before the state is written below. The subtitle is read
        // from cartMessage inside this errorMessage observer, so cartMessage must be assigned
        // before errorMessage changes or the old subtitle is shown.
        observeInFragment(this, state.errorMessage) {
            view?.findViewById<UULATextView>(R.id.tvSubtitle)!!
                .text = state.cartMessage
            view?.findViewById<UULATextView>(R.id.tvTransactionDetails)!!
                .text = it
        }
        // Here isLoading carries whether a payment result exists, not a loading phase, and it
        // drives the visibility of llTips.
        observeInFragment(this, state.isLoading) {
            view?.findViewById<View>(R.id.llTips)!!.setVisibilityDefault(it)
        }

        view?.findViewById<View>(R.id.btnBackToCart)!!.setClickListener {
            viewModel.navigateToCart()
        }

        // Subtitle, tips visibility and transaction details depend on whether a payment result is present
        val cartViewModel = viewModel
        val paymentState = paymentViewModel.state as PaymentResultState
        val paymentResult = paymentState.result
        val orderResult = paymentState.orderResult
        val cartState = cartViewModel.state as CartState?
        val resourceUtils = cartViewModel.repository
        if (cartState != null) {
            // Example: a null paymentResult gives the rejected subtitle and sets isLoading to
            // false. A present result gives the failed subtitle and sets it to true.
            cartState.cartMessage = if (paymentResult == null) {
                resourceUtils.getString2(R.string.payment_rejected_subtitle)
            } else {
                resourceUtils.getString2(R.string.payment_failed_subtitle)
            }
            cartState.isLoading.value = paymentResult != null
            // Missing order or payment fields reach buildTransactionDetails as null. The total is
            // formatted only when present.
            cartState.errorMessage.value = buildTransactionDetails(
                orderResult?.id,
                orderResult?.completedAt?.toString(),
                paymentResult?.asCyraLioDetails?.transactionId,
                paymentResult?.asCyraLioDetails?.paymentId,
                orderResult?.total?.fragments?.discountedMoney?.formatDiscount(),
                resourceUtils
            )
        }
    }

    // Back is reported as unavailable, and goBack sends the user to the cart.
    override val canGoBack: Boolean
        get() = false

    override fun goBack() {
        viewModel.navigateToCart()
    }
}
