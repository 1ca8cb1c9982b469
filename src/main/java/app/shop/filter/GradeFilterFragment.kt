package app.shop.filter

import api.observeInFragment
import app.education.BaseItem
import app.education.GradeItem
import app.schoolgrade.PickerViewState

class GradeFilterFragment : ShopFilterFragment<BaseItem>() {

    override var screenName: String = "GradeFilterFragment"

    override fun bindViewModel() {
        super.bindViewModel()
        (parentCallback?.state as PickerViewState?)?.let { state ->
            observeInFragment(state.selectedSchool) { school ->
                currentViewModel().setFilters(school?.grades?.map { GradeItem(it.fragments.shopEducationGradeBrief) } ?: emptyList())
            }
        }
    }

    override fun onFilterSelected(item: BaseItem) {
        val grade = (item as GradeItem).grade
        val state = parentCallback
        if (state != null) {
            (state.state as PickerViewState).selectedGrade.postValue(grade)
        }
    }
}
