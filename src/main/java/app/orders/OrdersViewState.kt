/*
 * Holds the order list and a flag derived from it for the orders screen.
 */
package app.orders

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.graphql.UserOrder
import app.ui.dialog.ViewModelState

class OrdersViewState : ViewModelState() {
    val orders = MutableLiveData<List<UserOrder>>()
    /**
     * Recomputed on each orders change: null or an empty list gives false, and a list with one
     * order gives true.
     */
    val hasOrders: LiveData<Boolean> = orders.map(NonEmptyListMapper()::apply)

    private class NonEmptyListMapper : Function<List<UserOrder>?, Boolean> {
        override fun apply(input: List<UserOrder>?): Boolean {
            return input != null && input.isNotEmpty()
        }

    }
}
