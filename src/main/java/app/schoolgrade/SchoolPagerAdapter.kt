/*
 * Provides one page per CourseScreenStep, showing level, school and grade filters and then the
 * course list, with only the visible page resumed.
 */
package app.schoolgrade

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.course.navigation.CourseScreenStep
import app.shop.ShopCoursesFragment
import app.shop.filter.EducationFilterFragment
import app.shop.filter.GradeFilterFragment
import app.shop.filter.SchoolFilterFragment

class SchoolPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Page position is the enum ordinal, so reordering the constants reorders the pages; the
     * exhaustive when forces a fragment for every new constant.
     */
    private val steps = CourseScreenStep.values()

    override fun getCount() = steps.size

    override fun getItem(pagePosition: Int): Fragment =
            when (steps[pagePosition]) {
                CourseScreenStep.CHOOSE_LEVEL -> EducationFilterFragment()
                CourseScreenStep.CHOOSE_SCHOOL -> SchoolFilterFragment()
                CourseScreenStep.CHOOSE_GRADE -> GradeFilterFragment()
                CourseScreenStep.SHOW_COURSES -> ShopCoursesFragment()
            }
}
