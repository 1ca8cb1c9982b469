/*
 * Shows the grades of the parent's selected school as filters, and posts the chosen one as
 * selectedGrade. A null school or null grades list shows no filters. A null entry among the grades
 * throws at the !!.
 */
package app.shop.filter

import api.observeInFragment
import app.education.BaseItem
import app.education.GradeItem
import app.schoolgrade.PickerViewState

class GradeFilterFragment : ShopFilterFragment<BaseItem>() {

    override var screenName: String = "GradeFilterFragment"

    override fun setupViews() {
        super.setupViews()
        (parentCallback?.state as PickerViewState?)?.let { state ->
            observeInFragment(this, state.selectedSchool) { school ->
                requireViewModel().setFilters(school?.grades?.map { GradeItem(it!!.fragments.shopGrade) } ?: emptyList())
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
