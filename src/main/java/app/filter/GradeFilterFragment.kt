package app.filter

import api.observeInFragment
import app.onboarding.EducationViewState
import app.profile.item.GradeItem
import app.profile.item.ProfileItem

class GradeFilterFragment : OnboardingFilterFragment<ProfileItem>() {

    override var screenName: String = "GradeFilterFragment"

    override fun initViews() {
        super.initViews()
        (parentListener?.state as EducationViewState?)?.run {
            // The grade list follows selectedCourse and is rebuilt on each change; a null course
            // gives no items.
            this@GradeFilterFragment.observeInFragment(selectedCourse) { selectedCourse ->
                this@GradeFilterFragment.currentViewModel().setFilters(
                    selectedCourse?.grades?.map {
                        GradeItem(it.fragments.grade)
                    }.orEmpty()
                )
            }
        }
    }

    override fun onFilterSelected(item: ProfileItem) {
        val course = (item as GradeItem).grade
        parentListener?.run {
            (state as EducationViewState).run {
                // Only selectedTag changes; selectedCourse and selectedGrade keep their values.
                selectedTag.value = course
            }
        }
    }
}
