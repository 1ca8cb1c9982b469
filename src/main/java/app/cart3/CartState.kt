/*
 * Observable state of the cart screen: the loaded cart, the coupon field with its progress and
 * error flags, and one-shot message and event streams. items and title are plain fields that
 * notify no one.
 */
package app.cart3

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.error.EventLiveData
import app.graphql.Cart
import app.ui.dialog.ViewModelState

class CartState : ViewModelState() {
    val cartResult = MutableLiveData<Cart>()
    var items: List<Cart.Item>? = null
    var title = ""
    val isEmpty: LiveData<Boolean> = cartResult.map(CartEmptyFunction()::apply)

    val messages = EventLiveData<String?>()

    val couponCode = MutableLiveData<String>("")
    val couponProgress = MutableLiveData<Boolean>(false)
    val couponErrorVisible = MutableLiveData<Boolean>(false)

    val events = EventLiveData<Any>()

    /**
     * A null cart or a null item list counts as empty, as does a list with zero entries; any cart
     * with at least one item gives false.
     */
    private class CartEmptyFunction : Function<Cart?, Boolean> {
        override fun apply(cart: Cart?): Boolean {
            return cart?.items?.isEmpty() ?: true
        }
    }
}
