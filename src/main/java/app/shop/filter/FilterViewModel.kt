/*
 * Creates a FilterState and posts new filter lists into it. postValue allows calls from any thread
 * and delivers the value on the main thread.
 */
package app.shop.filter

import app.education.BaseItem
import app.ui.dialog.BaseViewModel
import app.ui.dialog.ViewModelState

class FilterViewModel<SF : BaseItem> : BaseViewModel<ViewModelState>() {

    override fun createState(): ViewModelState = FilterState<SF>()

    @Suppress("UNCHECKED_CAST")
    fun setFilters(items: List<SF>) {
        (state as FilterState<SF>).filters.postValue(items)
    }
}
