/*
 * Lists the grades of the currently selected course as filters and stores the chosen grade as the
 * parent's selectedTag.
 */
package app.filter

import api.observeInFragment
import app.onboarding.EducationViewState
import app.profile.item.GradeItem
import app.profile.item.ProfileItem

class GradeFilterFragment : OnboardingFilterFragment<ProfileItem>() {

    override var screenName: String = "GradeFilterFragment"

    override fun setupViews() {
        super.setupViews()
        (parentListener?.state as EducationViewState?)?.run {
            // Runs again on each selectedCourse change, so the grid follows the education step. A
            // null course gives an empty list.
            observeInFragment(this@GradeFilterFragment, selectedCourse) { selectedCourse ->
                this@GradeFilterFragment.requireViewModel().setFilters(
                    selectedCourse?.grades?.map {
                        GradeItem(it.fragments.onboardingGradeFilter)
                    }.orEmpty()
                )
            }
        }
    }

    override fun onFilterSelected(item: ProfileItem) {
        // The local named course holds the chosen grade, and that grade becomes selectedTag.
        val course = (item as GradeItem).grade
        parentListener?.run {
            (state as EducationViewState).run {
                selectedTag.value = course
            }
        }
    }
}
