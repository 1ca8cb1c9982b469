/*
 * Applies a newly received lesson progress to the shared lesson state, but only when the lesson id
 * matches the loaded lesson and its status or score has changed.
 */
package app.progress

import app.graphql.Lesson
import app.graphql.LessonProgress
import app.lessons.LessonState

internal object SchoolGradeUpdater {

    fun updateSelectedGrade(vs: LessonState, lessonId: String?, progress: LessonProgress?) {
        if (!lessonId.isNullOrEmpty()) {
            if (vs.lessonResult.value?.id == lessonId
                    && progress != null) {
                val p = vs.lessonResult.value?.progress?.fragments?.lessonProgress
                if (p?.status != progress.status
                        || p?.score != progress.score) {
                    // Also pushes the score to the progress live data for its observers.
                    vs.lessonResult.value?.progress = Lesson.Progress(fragments = Lesson.Progress.Fragments(progress))
                    vs.progress.value = progress.score
                }
            }
        }
    }
}
