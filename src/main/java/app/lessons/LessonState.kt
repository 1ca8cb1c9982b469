/*
 * Keeps a lesson screen's observable data: the loaded lesson and one-off lesson events, saved
 * answers, error events for school, name and grade, saving and restored flags, and a progress
 * value that starts at 0.
 */
package app.lessons

import androidx.lifecycle.MutableLiveData
import app.graphql.Lesson
import app.error.EventLiveData
import app.ui.dialog.ViewModelState

class LessonState : ViewModelState() {

    var title = ""

    var lessonResult = MutableLiveData<Lesson?>(null)
    var lessonEvents = EventLiveData<Lesson>()
    var savedAnswers: Map<String, String>? = null

    val schoolError = EventLiveData<Any>()
    val nameError = EventLiveData<Any>()
    val gradeError = EventLiveData<Any>()

    var isSaving = false
    var isRestored = false

    val progress = MutableLiveData<Int>(0)
}
