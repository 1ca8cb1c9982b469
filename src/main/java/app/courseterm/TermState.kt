/*
 * Holds the course screen's observable selection of short course, full course, part term and term,
 * plus two one-shot events.
 */
package app.courseterm

import androidx.lifecycle.MutableLiveData
import app.ui.dialog.ViewModelState
import app.error.EventLiveData
import app.graphql.Course
import app.graphql.PartTerm
import app.graphql.ShortCourse
import app.graphql.Term

class TermState : ViewModelState() {
    val shortCourse = MutableLiveData<ShortCourse?>(null)
    val fullCourse = MutableLiveData<Course?>(null)
    val currentPartTerm = MutableLiveData<PartTerm?>(null)
    val currentTerm = MutableLiveData<Term?>(null)
    val resetEvent = EventLiveData<Any?>()
    val courseEvent = EventLiveData<Any?>()

    /**
     * Prefers the full course's name and falls back to the short course's, or null if neither is
     * set.
     */
    val activeCourseId: String?
        get() = fullCourse.value?.name ?: shortCourse.value?.name
}
