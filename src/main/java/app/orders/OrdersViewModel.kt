package app.orders

import api.NavigationHelper
import app.common2.ResourceHelper
import app.di.AppComponentImpl2
import app.network.ApiClient
import app.order.GetOrdersInteractor
import app.ui.dialog.BaseViewModel

class OrdersViewModel : BaseViewModel<OrdersViewState>() {

    private val resourceUtils: ResourceHelper
    private val getOrdersInteractor: GetOrdersInteractor
    private val router: NavigationHelper

    init {
        val screenComponent = screenComponent as AppComponentImpl2
        resourceUtils = screenComponent.parentComponent.resourceHelper
        // The interceptor and preferences are assigned in apply, so they are set before any
        // request can run.
        getOrdersInteractor = GetOrdersInteractor(
            ApiClient(5).apply {
                contextHolder = screenComponent.parentComponent.applicationContextHolder
            }
        ).apply {
            retrofitInterceptor = screenComponent.createRetrofitInterceptor()
            preferences = screenComponent.parentComponent.preferences
        }
        router = screenComponent.parentComponent.navigationHelper
        // Registered only after the interactor is fully configured.
        setPrimaryCalculators(getOrdersInteractor)
    }

    override fun createState() = OrdersViewState()

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
