/*
 * Builds the orders screen's dependencies from the screen component's parent: a ResourceHelper, a
 * navigation helper and a GetOrdersInteractor. The interactor is fully configured first and then
 * passed to setPrimaryCalculators.
 */
package app.orders

import api.NavigationHelper
import app.common2.ResourceHelper
import app.di.AppComponentImpl2
import app.common.BaseScreenState
import app.order.GetOrdersInteractor
import app.ui.dialog.BaseViewModel

class OrdersViewModel : BaseViewModel<OrdersViewState>() {

    val resourceUtils: ResourceHelper
    val getOrdersInteractor: GetOrdersInteractor
    val navigationController: NavigationHelper

    init {
        val screenComponent = screenComponent as AppComponentImpl2
        resourceUtils = screenComponent.parentComponent.getRemoteConfig()
        getOrdersInteractor = GetOrdersInteractor(
            BaseScreenState(5).apply {
                apolloClient = screenComponent.parentComponent.getContext()
            }
        ).apply {
            retrofitInterceptor = screenComponent.createRetrofitInterceptor()
            preferences = screenComponent.parentComponent.getPreferences()
        }
        navigationController = screenComponent.parentComponent.getApiClient()
        setPrimaryCalculators(getOrdersInteractor)
    }

    override fun createState() = OrdersViewState()

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
