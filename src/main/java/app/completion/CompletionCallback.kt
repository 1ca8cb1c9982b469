package app.completion

import app.codec.CompleteDrabeRexMutation
import app.graphql.Lesson
import app.lesson.LessonViewState
import app.ui.dialog.ValueConsumer

/**
 * Applies a completed offline material to the lesson state: the lesson's completed flag, the
 * material's progress and the lesson progress, then notifies the lesson observers.
 */
class CompletionCallback(private val viewState: LessonViewState) :
    ValueConsumer<CompleteDrabeRexMutation.Data> {

    override fun accept2(data: CompleteDrabeRexMutation.Data) {
        val result = data.lesson?.drabeRex?.complete?.asLessonDrabeRexCompleteData
        val completedLesson = result?.query?.lesson?.asLesson
        // Completion is written only when a lesson is held. A missing path in the response sets
        // completed to false rather than leaving it unchanged.
        viewState.lessonLiveData.value?.completed = completedLesson?.completed ?: false
        // The current material's progress is overwritten, with null when the response lacks an
        // updated offline material.
        viewState.currentContent.value?.drabeRex?.progress = result?.drabeRex?.fragments?.drabeRex?.progress
        // Lesson progress is replaced only when the response carries it; otherwise the old
        // progress stays.
        completedLesson?.progress?.fragments?.lessonProgress?.let {
            viewState.lessonLiveData.value?.progress = Lesson.Progress(fragments = Lesson.Progress.Fragments(it))
        }
        // The lesson was changed in place, so the same instance is written back to reach
        // observers, followed by the offline-material update event.
        viewState.lessonLiveData.value = viewState.lessonLiveData.value
        viewState.dislikeEvent.value = null
    }
}
