/*
 * Shows the schools of the parent's selected level as filters and passes the chosen one to the
 * parent's selectSchool. A null level or null schools list shows an empty grid.
 */
package app.shop.filter

import api.observeInFragment
import app.education.BaseItem
import app.education.SchoolItem
import app.schoolgrade.PickerViewState

class SchoolFilterFragment : ShopFilterFragment<BaseItem>() {

    override var screenName: String = "SchoolFilterFragment"

    override fun setupViews() {
        super.setupViews()
        (parentCallback?.state as PickerViewState?)?.let { state ->
            observeInFragment(this, state.selectedLevel) { level ->
                requireViewModel().setFilters(level?.schools?.map { SchoolItem(it.fragments.shopSchool) } ?: emptyList())
            }
        }
    }

    override fun onFilterSelected(item: BaseItem) {
        val state = parentCallback
        if (state != null) {
            // The cast requires every item in the adapter to be a SchoolItem.
            state.selectSchool((item as SchoolItem).school)
        }
    }
}
