/*
 * Shows the payment-not-found screen. setupViews binds the page cart view model and the payment
 * result view model shared across the activity. It then wires one button back to the cart and
 * another to the purchase history destination. Back is reported as unavailable, and goBack also
 * returns to the cart.
 */
package com.prinelix.android.screens.fragments.paymentNotFound.presentation

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.ui.dialog.AccountVerificationHost
import com.prinelix.android.R
import com.prinelix.android.screens.common.widjets.UULATextView
import app.cart.CartViewModel
import payment.PaymentResultViewModel
import app.ui.setClickListener
import api.navigate

class PaymentNotFoundFragment
    : AccountVerificationHost<CartViewModel>() {


    private val paymentViewModel by activityViewModels<PaymentResultViewModel>()
    private val pageViewModel by viewModels<CartViewModel>()

    override fun getLayoutRes(): Int = R.layout.fragment_payment_not_found

    val screenTag = "PaymentNotFoundFragment"
    fun shouldShowToolbar(): Boolean = false

    // The list always has one entry, the subtitle text view, which is null when the view is
    // absent.
    fun getScrollableViews(): List<UULATextView?> =
        listOf(view?.findViewById<UULATextView>(R.id.tvSubtitle))

    override fun setupViews() {
        bind(pageViewModel)
        bindViewModel(paymentViewModel)

        // !! throws if setupViews runs before the view exists.
        view?.findViewById<View>(R.id.btnBackToCart)!!.setClickListener {
            viewModel.navigateToCart()
        }


        view?.findViewById<View>(R.id.btnPurchase)!!.setClickListener {
            // Navigates by destination id through the view model's navigation controller rather
            // than through navigateToCart.
            viewModel.navigationController.navigate(R.id.purchaseHistoryFragment)
        }
    }

    override val canGoBack: Boolean
        get() = false

    override fun goBack() {
        viewModel.navigateToCart()
    }
}
