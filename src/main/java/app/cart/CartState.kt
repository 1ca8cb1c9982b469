/*
 * Holds the cart screen's message text, plus loading and error LiveData that have no value until
 * set.
 */
package app.cart

import androidx.lifecycle.MutableLiveData
import app.ui.dialog.ViewModelState

/**
 * 购物车状态
 */
class CartState : ViewModelState() {
    var cartMessage: String = ""
    val isLoading = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()
}
