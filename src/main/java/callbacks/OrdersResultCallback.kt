package callbacks

import app.codec2.UserOrdersQuery
import app.orders.OrdersViewModel
import app.orders.OrdersViewState
import app.ui.dialog.ValueConsumer

/**
 * Publishes the loaded orders. If the account, its orders or the order list is missing, null is
 * posted rather than an empty list, so observers must handle null.
 */
class OrdersResultCallback(private val viewModel: OrdersViewModel) : ValueConsumer<UserOrdersQuery.Data> {
    override fun accept2(data: UserOrdersQuery.Data?) {
        (viewModel.state as OrdersViewState).orders.value =
            data?.account?.orders?.asUserOrders?.list?.map { it.fragments.userOrder }
    }
}
