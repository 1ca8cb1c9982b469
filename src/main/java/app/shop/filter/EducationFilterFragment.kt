/*
 * Shows the parent picker's education levels as filters. Choosing one posts it as selectedLevel.
 * If that level has showSchools false, its first school is also passed straight to selectSchool.
 */
package app.shop.filter

import api.observeInFragment
import app.education.BaseItem
import app.education.EducationItem
import app.schoolgrade.PickerViewState

class EducationFilterFragment : ShopFilterFragment<BaseItem>() {

    override var screenName: String = "EducationFilterFragment"

    override fun setupViews() {
        super.setupViews()
        (parentCallback?.state as PickerViewState?)?.let { state ->
            observeInFragment(this, state.levels) { list ->
                requireViewModel().setFilters(list?.map { EducationItem(it) } ?: emptyList())
            }
        }
    }

    override fun onFilterSelected(item: BaseItem) {
        val education = (item as EducationItem).education
        val state = parentCallback
        if (state != null) {
            (state.state as PickerViewState).selectedLevel.postValue(education)
            if (!education.showSchools) {
                // The level must have at least one school, because first() throws on an empty
                // list.
                state.selectSchool(education.schools.first().fragments.shopSchool)
            }
        }
    }
}
