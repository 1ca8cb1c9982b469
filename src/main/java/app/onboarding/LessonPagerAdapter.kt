/*
 * Supplies one page per LessonStep, in enum declaration order: the education, school and grade
 * filter fragments. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed.
 */
package app.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.filter.EducationFilterFragment
import app.filter.GradeFilterFragment
import app.shop.filter.SchoolFilterFragment

class LessonPagerAdapter(fragmentManager: FragmentManager): FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val steps = LessonStep.values()

    override fun getCount() = steps.size

    /**
     * position must be below getCount. Because the when is exhaustive, a new LessonStep won't
     * compile until it is given a fragment.
     */
    override fun getItem(position: Int): Fragment {
        val step = steps[position]

        return when(step) {
            LessonStep.CHOOSE_LEVEL -> EducationFilterFragment()
            LessonStep.CHOOSE_SCHOOL -> SchoolFilterFragment()
            LessonStep.CHOOSE_GRADE -> GradeFilterFragment()
        }
    }
}
