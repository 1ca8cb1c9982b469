package app.shop.filter

import api.observeInFragment
import app.education.BaseItem
import app.education.SchoolItem
import app.schoolgrade.PickerViewState

class SchoolFilterFragment : ShopFilterFragment<BaseItem>() {

    override var screenName: String = "SchoolFilterFragment"

    override fun bindViewModel() {
        super.bindViewModel()
        (parentCallback?.state as PickerViewState?)?.let { state ->
            observeInFragment(state.selectedLevel) { level ->
                currentViewModel().setFilters(level?.schools?.map { SchoolItem(it.fragments.shopSchoolBrief) } ?: emptyList())
            }
        }
    }

    override fun onFilterSelected(item: BaseItem) {
        val state = parentCallback
        if (state != null) {
            // Selection goes through selectSchool rather than a direct post to the state.
            state.selectSchool((item as SchoolItem).school)
        }
    }
}
