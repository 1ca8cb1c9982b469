/*
 * Cart screen view model. Its init block takes the remote-config helper and the navigation helper
 * from the screen's DI component, then calls initialize(). createState supplies a CartState, and
 * navigateToCart moves to the cart fragment destination.
 */
package app.cart

import app.common2.ResourceHelper
import app.di.AppComponentImpl2
import app.ui.dialog.BaseViewModel
import app.ui.dialog.ViewModelState
import api.NavigationHelper
import api.navigate
import com.prinelix.android.R

/**
 * 购物车ViewModel
 */
class CartViewModel : BaseViewModel<ViewModelState>() {

    lateinit var repository: ResourceHelper
    lateinit var navigationController: NavigationHelper

    init {
        // The cast throws ClassCastException if screenComponent is not an AppComponentImpl2.
        val component = screenComponent as AppComponentImpl2
        repository = component.parentComponent.getRemoteConfig()
        navigationController = component.parentComponent.getApiClient()
        initialize()
    }

    public override fun createState(): ViewModelState {
        return CartState()
    }

    fun navigateToCart() {
        navigationController.navigate(R.id.cartFragment)
    }
}
