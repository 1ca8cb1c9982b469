/*
 * Handles the payment result step. The view model builds two order loaders and a navigation helper
 * from its screen component and registers the loaders as primary calculators.
 * navigateToPaymentResult stores the query details and the order in a PaymentResultState. It then
 * navigates to the success or the failure screen depending on the order status.
 */
package payment

import api.NavigationHelper
import api.navigate
import app.codec2.PaymentOrderQuery
import app.di.AppComponentImpl2
import app.graphql.PaymentOrder
import app.graphql.input.RequestStatus
import app.legacy.LegacyViewModel
import app.order.OrderListLoader
import app.order.OrderStatusLoader
import app.ui.dialog.BaseViewModel
import app.ui.dialog.ViewModelState
import base.request.PlaceholderRequest
import com.prinelix.android.R
import java.util.Objects

class PaymentResultViewModel : BaseViewModel<ViewModelState>() {

    lateinit var purchaseCheckoutInteractor: OrderListLoader
    lateinit var paymentOrderInteractor: OrderStatusLoader
    lateinit var navigationController: NavigationHelper

    override fun createState(): ViewModelState {
        return PaymentResultState()
    }

    /**
     * The cast throws ClassCastException unless screenComponent is an AppComponentImpl2. Each
     * requireNonNull throws NullPointerException with its message when a component method returns
     * null.
     */
    init {
        (screenComponent as AppComponentImpl2).let {
            // Each loader wraps a request object whose apolloClient comes from the parent
            // component, and each is then given a new interceptor and the parent's preferences.
            purchaseCheckoutInteractor = OrderListLoader(PlaceholderRequest(0).apply {
                apolloClient = Objects.requireNonNull(
                    it.parentComponent.getContext(),
                    "Cannot return null from a non-@Nullable component method"
                )
            }).apply {
                retrofitInterceptor = it.createRetrofitInterceptor()
                preferences = Objects.requireNonNull(
                    it.parentComponent.getPreferences(),
                    "Cannot return null from a non-@Nullable component method"
                )
            }

            paymentOrderInteractor = OrderStatusLoader(LegacyViewModel(1).apply {
                apolloClient = Objects.requireNonNull(
                    it.parentComponent.getContext(),
                    "Cannot return null from a non-@Nullable component method"
                )
            }).apply {
                retrofitInterceptor = it.createRetrofitInterceptor()
                preferences = Objects.requireNonNull(
                    it.parentComponent.getPreferences(),
                    "Cannot return null from a non-@Nullable component method"
                )
            }

            navigationController = Objects.requireNonNull(
                it.parentComponent.getApiClient(),
                "Cannot return null from a non-@Nullable component method"
            )
        }
        // Comes after the lateinit fields are assigned, since it is passed the two loaders.
        setPrimaryCalculators(purchaseCheckoutInteractor, paymentOrderInteractor)
    }

    fun navigateToPaymentResult(
        result: PaymentOrderQuery.Details?,
        orderResult: PaymentOrder?
    ) {
        // The state is cast to PaymentResultState; when it is null, nothing is stored and no
        // navigation happens.
        val currentState = this.state as PaymentResultState?
        val navigationController = navigationController
        currentState?.let {
            it.result = result
            it.orderResult = orderResult
            when {
                // Only SUCCESS reaches the success screen; a null order or any other status goes to
                // the failure screen.
                orderResult?.status == RequestStatus.SUCCESS -> navigationController.navigate(R.id.paymentSuccessFragment)
                else -> navigationController.navigate(R.id.paymentFailedFragment)
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
