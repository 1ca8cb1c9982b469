/*
 * Holds the lesson screen's state for LessonViewModel: the loaded lesson, the index and fragment
 * currently shown, and single-shot events that the view model clears after reaction-removal
 * requests.
 */
package app.lesson

import androidx.lifecycle.MutableLiveData
import app.error.EventLiveData
import app.filter2.TagFilter
import app.graphql.Lesson
import app.graphql.ShortLesson
import app.ui.dialog.ViewModelState

class LessonViewState : ViewModelState() {
  var lessonId: String? = null
  /**
   * Set by QuizCallback from LessonViewModel.loadLesson's arguments; null until then or when not
   * given.
   */
  var sourceTitle: String? = null
  var sourceId: String? = null

  var playbackPosition: Int = 0

  var lessonLiveData = MutableLiveData<Lesson?>(null)
  val lessonData = MutableLiveData<Lesson?>(null)
  var messageEvent = MutableLiveData<TagFilter?>(null)

  var closeEvent = EventLiveData<Any>()
  var likeEvent = EventLiveData<Any>()
  var dislikeEvent = EventLiveData<Any>()

  val quizEvent = EventLiveData<Any>()
  val videoEvent = EventLiveData<Any>()

  var contentTitle: String? = ""
  /**
   * -1 means nothing from the list is selected, either initially or after showContent or
   * clearSelection; reselectCurrentContent checks this value.
   */
  var selectedIndex: Int = -1
  var isLoading: Boolean = false
  var currentContent = MutableLiveData<Lesson.Content.Fragments?>(null)
}
