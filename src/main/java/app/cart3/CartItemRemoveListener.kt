/*
 * On yes, asks the fragment's view model to remove the product by its id and routes the result to
 * CartRemoveCallback with no error callback. A null product or id sends nothing, and no does
 * nothing.
 */
package app.cart3

import app.graphql.CartItem
import app.purchase.lookup.ProductStatusAction
import com.prinelix.android.screens.fragments.cart.presentation.CartFragment

class CartItemRemoveListener(
    private val fragment: CartFragment,
    private val product: CartItem?
) : ConfirmDeleteCartItemDialog.ConfirmListener {
    override fun onYesClicked() {
        with(fragment.viewModel) {
            product?.id?.let {
                removeProductInteractor.execute(
                    callback = CartRemoveCallback(this),
                    errorCallback = null,
                    state = ProductStatusAction(removeProductInteractor, it)
                )
            }
        }
    }

    override fun onNoClicked() {
    }
}
