/*
 * Shows a purchase receipt: it binds the receipt layout through PurchaseDeeplinkBindingFactory,
 * sets up the order list and back button, then fills the screen from the view model's
 * PurchaseDeeplinkState. setupViews first registers observers on the state's transaction-details
 * and date live data, then derives every displayed field from the state's order and tap payment.
 * The transaction-details observer also copies the plain state fields into the views, reading them
 * at whatever moment it runs.
 */
package com.prinelix.android.screens.fragments.purchaseReceivedDeeplink.presentation

import android.view.View
import android.widget.ScrollView
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.dialog.ViewBindingScreen
import com.prinelix.android.R
import com.prinelix.android.databinding.FragmentPurchaseReicevedBinding
import formatting.toPriceString
import app.lesson.actions.LessonContentPresenter
import listeners.OnBackClickListener
import purchase.OrderAdapter
import purchase.PurchaseDeeplinkState
import purchase.PurchaseDeeplinkViewModel
import app.graphql.input.Platform
import app.ui.setVisibilityDefault
import utils.DateUtils
import api.buildTransactionDetails
import api.observeInFragment
import java.util.Date
import java.util.Locale

class PurchaseDeeplinkFragment : ViewBindingScreen<PurchaseDeeplinkViewModel, FragmentPurchaseReicevedBinding>() {

    override fun getLayoutRes(): Int = R.layout.fragment_purchase_reiceved

    override val bindingFactory: (View) -> FragmentPurchaseReicevedBinding
        get() = PurchaseDeeplinkBindingFactory

    /**
     * Resolved through the activity's store and factory, so this instance is shared with the
     * activity rather than dropped with the fragment.
     */
    private val purchaseViewModel: PurchaseDeeplinkViewModel by createViewModelLazy(
        PurchaseDeeplinkViewModel::class,
        FragmentViewModelStoreProvider( this ),
        FragmentDefaultFactoryProvider( this )
    )

    val scrollViews: List<ScrollView>
        get() = listOf( binding.svContent )

    val screenName = "PurchaseDeeplinkFragment"

    /**
     * Also activity-scoped; the fragment only calls hideOverlays on it during setup.
     */
    private val lessonContentViewModel: LessonContentPresenter by createViewModelLazy(
        LessonContentPresenter::class,
        ActivityViewModelStoreProvider( this ),
        ActivityDefaultFactoryProvider( this )
    )

    /**
     * Assigned in setupViews before the observers that use it are registered; touching it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var orderAdapter: OrderAdapter

    override fun setupViews() {
        prepareScreen()
        bindLoading( purchaseViewModel )
        lessonContentViewModel.hideOverlays()
        orderAdapter = OrderAdapter( viewModel.resourceUtils )
        binding.paymentItemsContainer.rvOrder.apply {
            setHasFixedSize( true )
            layoutManager = LinearLayoutManager( context )
            adapter = orderAdapter
        }

        binding.ivBack.setOnClickListener(OnBackClickListener(this))

        // Throws ClassCastException if the view model's state is of any other type; the same cast
        // is repeated below.
        val screenState = viewModel.state as PurchaseDeeplinkState
        observeInFragment(this@PurchaseDeeplinkFragment,  screenState.transactionDetailsLiveData ) {
            binding.llTransactionDetails.tvTransactionDetails.text = it
            binding.paymentItemsContainer.tvOrderNumber.text = screenState.orderNumber
            binding.paymentItemsContainer.llCoupons.setVisibilityDefault(
                screenState.shouldShowCouponCode
            )
            binding.paymentItemsContainer.tvCouponCode.text = screenState.couponCode
            binding.paymentItemsContainer.tvTotalAmount.text = screenState.totalAmount
            binding.paymentItemsContainer.tvTotalHeader.text = screenState.totalHeaderText
            binding.llTransactionDetails.llTransactionDetails.setVisibilityDefault(
                screenState.shouldShowPaymentGateway
            )
            // Places the platform icon at the end side of the order number; a value of 0 shows no
            // icon.
            binding.paymentItemsContainer.tvOrderNumber.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                screenState.platformIcon,
                0
            )
            // The whole product list is replaced and redrawn at once, with no item-level diffing.
            orderAdapter.let {
                it.items = screenState.products
                it.notifyDataSetChanged()
            }
        }
        observeInFragment(this@PurchaseDeeplinkFragment,  screenState.dateLiveData ) {
            binding.paymentItemsContainer.tvDate.text = it
        }

        with( viewModel ) {
            val screenState = (viewModel.state as PurchaseDeeplinkState)
            val tapPayment = screenState.tapPayment
            val order = screenState.order
            val resourceHelper = resourceUtils
            screenState.couponCode = order?.couponCode
            // Example: a null order or a null or empty code gives false and hides the coupon row;
            // only a non-empty code shows it.
            screenState.shouldShowCouponCode = order?.couponCode.isNullOrEmpty().not()
            screenState.orderNumber = order?.orderNumber
            screenState.products = order?.items

            // The total label names the gateway only for Tap (Knet) payments
            val paymentGateway = if( tapPayment != null ) {
                screenState.shouldShowPaymentGateway = true
                "(Knet)"
            } else {
                screenState.shouldShowPaymentGateway = false
                ""
            }

            // The format argument is "(Knet)" for a tap payment and an empty string otherwise.
            screenState.totalHeaderText = String.format( resourceHelper.getString( R.string.payment_success_total_pattern ), paymentGateway )
                // When the order or its completion time is null, the current time is formatted
                // instead; the result is upper-cased in the device's default locale.
                screenState.dateLiveData.j(DateUtils.purchaseDateFormat.format(order?.completedAt?.toString()?.let {
                    DateUtils.parseToCalendar(
                        it
                    ).time
                } ?: Date()).uppercase(Locale.getDefault()))


            // Any null link in the price chain leaves the total as an empty string rather than
            // null.
            screenState.totalAmount = order?.priceDetails?.finalPrice?.money?.toPriceString() ?: ""

            // Without a tap payment, the gateway order and transaction IDs are passed as null.
            screenState.transactionDetailsLiveData.j(
                buildTransactionDetails(
                    order?.orderNumber,
                    order?.completedAt?.toString(),
                    tapPayment?.details?.orderId,
                    tapPayment?.details?.transactionId,
                    order?.priceDetails?.finalPrice?.money?.toPriceString(),
                    resourceHelper
                )
            )

            // A null order or any other platform gives 0.
            screenState.platformIcon = when (order?.platform) {
                Platform.IOS -> R.drawable.ic_apple_logo
                Platform.WEB -> R.drawable.ic_internet
                Platform.ANDROID -> R.drawable.ic_android_logo
                else -> 0
            }
        }
    }
}
