/*
 * Handles the result of loading a term for a deep link. With a term, it navigates to the course
 * and, if a LessonViewModel was supplied, asks it to load the lesson with the stored ids and
 * title, a false flag and a ReloadAction. With a null term, it shows an ApiException built by
 * formatting the lesson-not-found string with courseId.
 */
package deeplink

import app.common2.ResourceHelper
import app.courseterm.TermViewModel
import app.error.ApiException
import app.graphql.Term
import app.lesson.LessonViewModel
import com.prinelix.android.R

class LessonLoadedHandler(
    val viewModel: TermViewModel,
    val session: LessonViewModel?,
    val courseId: String,
    val lessonId: String?,
    val materialId: String?,
    val title: String?,
    val resources: ResourceHelper
) : (Term?) -> Unit {

    override fun invoke(term: Term?) {
        if (term != null) {
            viewModel.navigateToCourse()
            session?.loadLesson(
                courseId,
                lessonId,
                materialId,
                title,
                false,
                ReloadAction(viewModel)
            )
        } else {
            viewModel.showError(
                ApiException(
                    String.format(
                        resources.getString2(R.string.error_lesson_not_found),
                        courseId
                    )
                )
            )
        }
    }
}
