/*
 * setFilters casts state to the FilterState that createState builds and posts the items into it.
 */
package app.filter

import app.profile.item.ProfileItem
import app.ui.dialog.BaseViewModel
import app.ui.dialog.ViewModelState

/**
 * Holds the items of one onboarding filter grid.
 */
class FilterViewModel<SF : ProfileItem> : BaseViewModel<ViewModelState>() {

    override fun createState(): ViewModelState = FilterState<SF>()

    /**
     * postValue lets any thread call this.
     */
    @Suppress("UNCHECKED_CAST")
    fun setFilters(items: List<SF>) {
        (state as FilterState<SF>).courses.postValue(items)
    }
}
