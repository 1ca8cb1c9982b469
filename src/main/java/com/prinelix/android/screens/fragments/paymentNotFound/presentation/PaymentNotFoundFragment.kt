package com.prinelix.android.screens.fragments.paymentNotFound.presentation

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.ui.dialog.AccountVerificationHost
import com.prinelix.android.R
import com.prinelix.android.screens.common.widjets.UULATextView
import notfound.PaymentNotFoundViewModel
import payment.PaymentResultViewModel
import app.ui.setClickListener

class PaymentNotFoundFragment
    : AccountVerificationHost<PaymentNotFoundViewModel>() {


    // Activity-scoped, so this instance is shared with other fragments of the same activity,
    // unlike the fragment-scoped pageViewModel.
    private val paymentViewModel by activityViewModels<PaymentResultViewModel>()
    private val pageViewModel by viewModels<PaymentNotFoundViewModel>()

    override fun getLayoutRes(): Int = R.layout.fragment_payment_not_found

    override val screenTag = "PaymentNotFoundFragment"
    override fun shouldShowToolbar(): Boolean = false

    override fun getScrollableViews(): List<UULATextView?> =
        listOf(view?.findViewById<UULATextView>(R.id.tvSubtitle))

    override fun observeState() {
        bind(pageViewModel)
        bindPaymentViewModel(paymentViewModel)
        val state = viewModel.state

        // !! throws if observeState runs before the view exists.
        view?.findViewById<View>(R.id.btnBackToCart)!!.setClickListener {
            viewModel.handleBackToCart()
        }


        view?.findViewById<View>(R.id.btnPurchase)!!.setClickListener {
            viewModel.navigationController.navigate(R.id.purchaseHistoryFragment)
        }
    }

    // System back returns to the cart, matching btnBackToCart.
    override fun onBackClicked() {
        viewModel.handleBackToCart()
    }
}
