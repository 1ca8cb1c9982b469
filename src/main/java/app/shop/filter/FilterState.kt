/*
 * Holds the filter list, starting empty, that ShopFilterFragment observes.
 */
package app.shop.filter

import androidx.lifecycle.MutableLiveData
import app.education.BaseItem
import app.ui.dialog.ViewModelState

class FilterState<SF : BaseItem> : ViewModelState() {
    var filters = MutableLiveData<List<SF>>(emptyList())
}
