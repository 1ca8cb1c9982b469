/*
 * Handles taps on subscribed-course items, converting each with TextHelper before it reaches the
 * view model. A plain click opens the course. Continue loads the current course and its lesson,
 * navigates to the course screen and then reopens the last material.
 */
package app.home

import app.graphql.ShortCourseWithLastContent
import app.subscription2.MySubscriptionAdapter
import app.ui2.ScopeProvider
import app.ui2.TextHelper
import com.prinelix.android.R
import com.prinelix.android.screens.fragments.home.presentation.HomeFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class HomeCoursesListener(private val fragment: HomeFragment) : MySubscriptionAdapter.OnSubscriptionActionListener {
    override fun onItemClicked(item: ShortCourseWithLastContent) {
        fragment.recommendedViewModel.openCourse(TextHelper.toShortCourse(item))
    }

    override fun onContinueClicked(item: ShortCourseWithLastContent) {
        val viewModel = fragment.recommendedViewModel
        viewModel.setShortCourse(TextHelper.toShortCourse(item))
        // The callbacks are nested, so each step runs only after the previous load completes. The
        // lesson opens 200 ms after navigate, launched in the controller's scope. Any null link in
        // the last-opened chain passes null for that material id.
        viewModel.loadCurrentCourse { currentCourse ->
            val courseId = TextHelper.getCourseId(item)
            fragment.recommendedViewModel.loadLesson(courseId) {
                fragment.viewModel.navigationController.navigate(R.id.courseFragment)
                val lastOpenedMaterial = currentCourse?.lastOpenContent?.fragments?.lastOpenedMaterial
                ScopeProvider.scopeOf(fragment.viewModel).launch {
                    delay(200L)
                    fragment.coursesViewModel.value.openLesson(
                        courseId,
                        lastOpenedMaterial?.asVideo?.fragments?.shortContent?.id,
                        lastOpenedMaterial?.asDrabeRex?.fragments?.shortContent?.id,
                        lastOpenedMaterial?.asQuiz?.fragments?.shortContent?.id,
                    )
                }
            }
        }
    }
}
