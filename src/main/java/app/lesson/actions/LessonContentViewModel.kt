/*
 * Holds the lesson content screen state that LessonContentPresenter reads and writes.
 * MutableLiveData fields carry observable values, and plain vars hold values the presenter sets
 * directly. EventLiveData fields carry signals such as navigate, close and show.
 */
package app.lesson.actions

import androidx.lifecycle.MutableLiveData
import app.error.EventLiveData
import app.filter2.TagFilter
import app.graphql.Lesson
import app.graphql.LessonProgress
import app.graphql.DrabeRex
import app.graphql.ShortCourse
import app.graphql.ShortQuiz
import app.ui.dialog.ViewModelState
import model.CourseVideo
import quiz2.ContentStyle
import quiz2.PlayerLayout

class LessonContentViewModel : ViewModelState() {

    var selectedPage: ShortCourse? = null

    /**
     * bindContent sets this to the inverse of isTopBarVisible as it stood before that call.
     */
    var areControlsHidden = false

    var isFirstLoad = MutableLiveData(true)

    var isLoading = MutableLiveData(false)

    var isTopBarVisible = MutableLiveData(false)

    var isVideoFullscreen = MutableLiveData(false)

    var selectedLesson = MutableLiveData<CourseVideo?>(null)

    /**
     * bindContent never leaves both this and selectedQuiz non-null.
     */
    var selectedMaterial = MutableLiveData<ShortQuiz?>(null)

    var selectedQuiz = MutableLiveData<DrabeRex?>(null)

    /**
     * Holds colour resource ids and stays null until the first bindContent.
     */
    var primaryTextColor = MutableLiveData<Int?>(null)

    var secondaryTextColor = MutableLiveData<Int?>(null)

    var isQuizVisible = MutableLiveData(false)

    var isVideoVisible = MutableLiveData(false)

    var isOfflineVisible = MutableLiveData(false)

    var scrollPosition: Int = 0

    var lessonTitle: String? = null

    var lessonMaterial: Lesson? = null

    var lessonItem: TagFilter? = null

    var commentsCount = MutableLiveData(0)

    /**
     * Null when the count is zero, otherwise a number or the many-messages text.
     */
    var commentsCountText = MutableLiveData<String?>(null)

    var contentMode: ContentStyle = ContentStyle.COMMON

    var videoLoaded: Int = 0

    var currentTitle: String? = null

    var playbackSpeed: Float = 0.0f

    var isPlaybackPaused = false

    var navigateEvents = EventLiveData<Any?>()

    var closeEvents = EventLiveData<Any?>()

    var showEvents = EventLiveData<Any?>()

    var refreshEvents = EventLiveData<Any?>()

    var pageEvents = EventLiveData<Int?>()

    var sideEffects =
        EventLiveData<LessonProgress>()

    var playerMode = PlayerLayout.COMMON
}
