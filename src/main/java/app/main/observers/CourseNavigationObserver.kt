/*
 * Last step of the course chain: when the term arrives, it marks the inbox as requested, returns
 * to the inbox screen, moves to the course screen and opens the lesson there.
 */
package app.main.observers

import androidx.navigation.NavOptions
import com.prinelix.android.R
import com.prinelix.android.screens.activity.main.presentation.MainActivity
import app.content2.ContentViewState
import app.graphql.Term

class CourseNavigationObserver(
    private val activity: MainActivity,
    private val state: ContentViewState
) : (Term) -> Unit {

    override fun invoke(term: Term) {
        (activity.contentViewModel.state as ContentViewState).inboxRequested = true
        // Pops back to the inbox destination before navigating, so the course screen is opened on
        // top of it.
        activity.navigationController.popBackStack(
            R.id.inboxFragment
        )
        activity.navigationController.navigate(
            R.id.courseFragment,
            navOptions = NavOptions(
                false, -1, false,
                -1, -1, -1, -1
            )
        )
        // Only the course id comes from the captured state; the video, material and selected ids
        // are read fresh from the content view model's state.
        activity.lessonViewModel.openLesson(
            state.courseId,
            (activity.contentViewModel.state as ContentViewState).videoId.value,
            (activity.contentViewModel.state as ContentViewState).materialId.value,
            (activity.contentViewModel.state as ContentViewState).selectedId.value
        )
    }
}
